package app.cache

import com.couchbase.lite.DataSource
import com.couchbase.lite.Database
import com.couchbase.lite.Expression
import com.couchbase.lite.Ordering
import com.couchbase.lite.Query
import com.couchbase.lite.QueryBuilder
import com.couchbase.lite.Result
import com.couchbase.lite.SelectResult

/**
 * Query helpers CacheWorkoutsService reads its documents with (R8 had merged them into a shared
 * static holder).
 */

/**
 * Every document of this documentType that also matches all given expressions, ordered by
 * orderParameter (ascending) when one is given, at most limit rows.
 */
fun queryDocuments(
    database: Database,
    documentType: String,
    limit: Int = Int.MAX_VALUE,
    orderParameter: String? = null,
    vararg expressions: Expression
): Query {
    var condition: Expression = Expression.property("documentType").equalTo(Expression.string(documentType))
    for (expression in expressions) {
        condition = condition.and(expression)
    }
    val where = QueryBuilder.select(SelectResult.all())
        .from(DataSource.database(database))
        .where(condition)
    return if (orderParameter != null) {
        where.orderBy(Ordering.property(orderParameter).ascending()).limit(Expression.intValue(limit))
    } else {
        where.limit(Expression.intValue(limit))
    }
}

/**
 * The properties of the document a row of queryDocuments holds (its only column), or an empty map.
 */
fun resultData(result: Result): Map<String, Any?> {
    return result.getDictionary(0)?.toMap() ?: emptyMap()
}

/**
 * Matches documents whose property equals value.
 */
fun propertyEquals(value: Int, property: String): Expression {
    return Expression.property(property).equalTo(Expression.intValue(value))
}
