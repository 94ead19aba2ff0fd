/*
 * Reads and writes one named, typed attribute on an object, with flags telling whether reading and
 * writing are available.
 */
package jp.quadevex.sxdbutils.meta;

public interface AttributeDescpriotr {
	public Object read(Object object);
	public void write(Object object , Object attrValue);
	public String getName();
	public Class<?> getType();
	public boolean isReadable();
	public boolean isWriteable();
}
