// Stand-in for LitePal's FluentQuery: a query over one model's table with an ORDER BY clause.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, orderBy);
    }
}
