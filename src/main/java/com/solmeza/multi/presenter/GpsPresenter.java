/*
 * Stores and reads GPS records in two greenDAO tables, HealthGps and HealthGpsItem. Rows are
 * matched by a long Date value, and the two get methods also match on DId. getInstance hands out
 * one shared instance, and each method asks ProtocolUtils for the current DaoSession before it
 * touches a DAO, so the session must be set up before any call. Queries return null or an empty
 * list when nothing matches. Deletes remove rows in SQL but leave already loaded entities in the
 * DAO's identity scope.
 */
package com.solmeza.multi.presenter;

import com.solmeza.multi.inter.IGps;
import com.solmeza.multi.nativedatabase.HealthGps;
import com.solmeza.multi.nativedatabase.HealthGpsDao;
import com.solmeza.multi.nativedatabase.HealthGpsItem;
import com.solmeza.multi.nativedatabase.HealthGpsItemDao;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class GpsPresenter extends BasePresenter implements IGps {
    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    private static GpsPresenter instance = null;

    private GpsPresenter() {

    }

    /**
     * Synchronized on the class, so two threads calling at the same time still get the same
     * instance.
     */
    public synchronized static GpsPresenter getInstance() {
        if (instance == null) {
            instance = new GpsPresenter();
        }
        return instance;
    }

    /**
     * The DAO is looked up from the session on every call rather than kept in a field, so each
     * call uses whatever session ProtocolUtils holds at that moment.
     */
    private HealthGpsDao getHealthGpsDao() {
        return ProtocolUtils.getInstance().getDaoSession().getHealthGpsDao();
    }

    private HealthGpsItemDao getHealthGpsItemDao() {
        return ProtocolUtils.getInstance().getDaoSession().getHealthGpsItemDao();
    }

    @Override
    public void addHealthGps(HealthGps item) {
        // A null record is ignored rather than inserted.
        if (item == null)
            return;

        getHealthGpsDao().insert(item);
    }

    @Override
    public void addHealthGpsItem(HealthGpsItem item) {
        if (item == null) {
            return;
        }

        getHealthGpsItemDao().insert(item);
    }

    @Override
    public void addHealthGpsItemTx(List<HealthGpsItem> itemList) {
        // Null or empty lists are skipped; otherwise insertInTx writes every item in one
        // transaction.
        if (itemList == null || itemList.size() == 0) {
            return;
        }

        getHealthGpsItemDao().insertInTx(itemList);
    }

    @Override
    public void deleteHealthGpsByDate(long date) {
        QueryBuilder<HealthGps> queryBuilder = getHealthGpsDao().queryBuilder();
        // Removes every row whose Date equals the given value exactly; entities already loaded
        // stay attached to the DAO.
        queryBuilder.where(HealthGpsDao.Properties.Date.eq(date)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteHealthGpsItemByDate(long date) {
        QueryBuilder<HealthGpsItem> queryBuilder = getHealthGpsItemDao().queryBuilder();
        queryBuilder.where(HealthGpsItemDao.Properties.Date.eq(date)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteAllHealthGps() {
        QueryBuilder<HealthGps> queryBuilder = getHealthGpsDao().queryBuilder();
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteAllHealthGpsItem() {
        QueryBuilder<HealthGpsItem> queryBuilder = getHealthGpsItemDao().queryBuilder();
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public HealthGps queryHealthGpsByDate(long date) {
        QueryBuilder<HealthGps> queryBuilder = getHealthGpsDao().queryBuilder();
        queryBuilder.where(HealthGpsDao.Properties.Date.eq(date));

        // No limit is set, so unique() returns null when no row matches and throws when more than
        // one row has this Date.
        return queryBuilder.unique();
    }

    @Override
    public HealthGpsItem queryHealthGpsItemByDate(long date) {
        QueryBuilder<HealthGpsItem> queryBuilder = getHealthGpsItemDao().queryBuilder();
        queryBuilder.where(HealthGpsItemDao.Properties.Date.eq(date));
        // The limit of one lets unique() return a single match even when several items share the
        // date.
        queryBuilder.limit(1);

        return queryBuilder.unique();
    }

    @Override
    public HealthGps queryLastHealthGps() {
        QueryBuilder<HealthGps> queryBuilder = getHealthGpsDao().queryBuilder();
        // Sorting by Date descending with a limit of one picks the newest record, or null when the
        // table is empty.
        queryBuilder.orderDesc(HealthGpsDao.Properties.Date);
        queryBuilder.limit(1);

        return queryBuilder.unique();
    }

    @Override
    public HealthGpsItem queryLastHealthGpsItem() {
        QueryBuilder<HealthGpsItem> queryBuilder = getHealthGpsItemDao().queryBuilder();
        queryBuilder.orderDesc(HealthGpsItemDao.Properties.Date);
        queryBuilder.limit(1);

        return queryBuilder.unique();
    }

    @Override
    public List<HealthGps> queryAllHealthGpsList() {
        QueryBuilder<HealthGps> queryBuilder = getHealthGpsDao().queryBuilder();
        queryBuilder.orderDesc(HealthGpsDao.Properties.Date);

        return queryBuilder.list();
    }

    @Override
    public List<HealthGpsItem> queryAllHealthGpsItemList() {
        QueryBuilder<HealthGpsItem> queryBuilder = getHealthGpsItemDao().queryBuilder();
        queryBuilder.orderDesc(HealthGpsItemDao.Properties.Date);

        return queryBuilder.list();
    }

    @Override
    public List<HealthGpsItem> queryHealthGpsItemListByDate(long date) {
        QueryBuilder<HealthGpsItem> queryBuilder = getHealthGpsItemDao().queryBuilder();
        queryBuilder.where(HealthGpsItemDao.Properties.Date.eq(date));
        queryBuilder.orderDesc(HealthGpsItemDao.Properties.Date);

        return queryBuilder.list();
    }

    @Override
    public void cleanAllGpsData() {
        // Empties both tables, records first and then items, as two separate delete statements.
        getHealthGpsDao().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
        getHealthGpsItemDao().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public HealthGps getHealthGpsByDate(long DId, long date) {
        QueryBuilder<HealthGps> queryBuilder = getHealthGpsDao().queryBuilder();
        // Both DId and Date must match; as in queryHealthGpsByDate, more than one match makes
        // unique() throw.
        queryBuilder.where(queryBuilder.and(HealthGpsDao.Properties.DId.eq(DId), HealthGpsDao.Properties.Date.eq(date)));
        return queryBuilder.unique();
    }

    @Override
    public List<HealthGpsItem> getHealthGpsItemsByDate(long DId, long date) {
        QueryBuilder<HealthGpsItem> queryBuilder = getHealthGpsItemDao().queryBuilder();
        queryBuilder.where(queryBuilder.and(HealthGpsItemDao.Properties.DId.eq(DId), HealthGpsItemDao.Properties.Date.eq(date)));
        queryBuilder.orderDesc(HealthGpsItemDao.Properties.Date);
        return queryBuilder.list();
    }
}
