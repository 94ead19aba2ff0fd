package jp.quadevex.sxdbutils.template;

/**
 * CRUD（検索、登録、更新、削除）の4つの操作をまとめたテンプレート。
 * 
 * @param <E> エンティティの型
 *
 */
public interface CrudTemplate<E> extends SelectTemplate<E>, InsertTemplate<E>, UpdateTemplate<E>, DeleteTemplate<E> {

}
