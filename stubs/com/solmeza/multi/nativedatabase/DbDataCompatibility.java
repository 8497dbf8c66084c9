// Stand-in for the band SDK com.solmeza.multi (its missing part): reads a setting row written by any version of the SDK
package com.solmeza.multi.nativedatabase;

import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

public class DbDataCompatibility {
    /** The row of the query; when older versions left several, the last one written. */
    public static <T> T getRealData(QueryBuilder<T> qb) {
        List<T> list = qb.list();
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
