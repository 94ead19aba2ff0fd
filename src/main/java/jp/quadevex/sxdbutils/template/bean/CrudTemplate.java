package jp.quadevex.sxdbutils.template.bean;

/**
 * テーブルの選択、登録、更新、削除。
 *
 */
public interface CrudTemplate extends SelectTemplate, InsertTemplate, UpdateTemplate, DeleteTemplate {
}
