package jp.quadevex.sxdbutils.rstable;

import java.util.List;

/**
 *
 * ResultSetオブジェクトから変換された表を意味するインタフェース.
 * ResultSetオブジェクトから主要な部分を取り出して表現したもの。
 * 
 * 内部は{@link java.util.List}によって構成される。
 *
 */
public interface ResultTable extends ResultTableSupport
	, List<ResultRow> {

}
