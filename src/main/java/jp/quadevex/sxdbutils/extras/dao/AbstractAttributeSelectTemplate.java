package jp.quadevex.sxdbutils.extras.dao;

import jp.quadevex.sxdbutils.AttributeRowProcessor;
import jp.quadevex.sxdbutils.SxRowProcessor;
import jp.quadevex.sxdbutils.template.AbstractSelectTemplate;

/**
 * Selects entities whose rows are mapped to attributes by {@link AttributeRowProcessor}.
 */
public abstract class AbstractAttributeSelectTemplate<E> extends AbstractSelectTemplate<E> {

	@Override
	protected <X extends E> SxRowProcessor<X> createRowProcessor(Class<X> targetClass) {
		return new AttributeRowProcessor<X>(targetClass);
	}
}
