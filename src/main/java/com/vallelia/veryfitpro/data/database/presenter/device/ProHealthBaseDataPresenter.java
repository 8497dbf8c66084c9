package com.vallelia.veryfitpro.data.database.presenter.device;

import android.text.TextUtils;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.data.database.ProDbUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Query and save helpers for one table of watch records. The presenter from getPresenter() of
 * each table works on the records of the connected device only (all records while no device is
 * known); the one from getIgnoreMacAddressPresenter() works on the records of every device.
 */
public abstract class ProHealthBaseDataPresenter<T> {

    private final boolean ignoreMacAddress;

    protected ProHealthBaseDataPresenter(boolean ignoreMacAddress) {
        this.ignoreMacAddress = ignoreMacAddress;
    }

    protected abstract AbstractDao<T, Long> getDao(DaoSession daoSession);

    protected abstract Property getMacAddressProperty();

    protected abstract Property getDateProperty();

    /**
     * Conditions that select the records of one day.
     */
    protected abstract WhereCondition[] getDayConditions(int year, int month, int day);

    /**
     * Conditions that find the stored row of the same record as the entity (its day, or its
     * start time), used by addOrUpdate. The device address is added to them.
     */
    protected abstract WhereCondition[] getSameRecordConditions(T entity);

    protected abstract String getMacAddress(T entity);

    protected AbstractDao<T, Long> getDao() {
        return getDao(DataBaseConfig.getInstance().getDaoSession());
    }

    private String currentMacAddress() {
        return ignoreMacAddress ? "" : ProDbUtils.getConnectedDeviceMacAddress();
    }

    protected QueryBuilder<T> queryBuilder(String macAddress, WhereCondition... conditions) {
        QueryBuilder<T> builder = getDao().queryBuilder();
        if (!TextUtils.isEmpty(macAddress)) {
            builder.where(getMacAddressProperty().eq(macAddress));
        }
        if (conditions != null) {
            for (WhereCondition condition : conditions) {
                builder.where(condition);
            }
        }
        return builder.orderAsc(getDateProperty(), getDao().getPkProperty());
    }

    protected QueryBuilder<T> queryBuilder(WhereCondition... conditions) {
        return queryBuilder(currentMacAddress(), conditions);
    }

    public void add(T entity) {
        if (entity != null) {
            getDao().insert(entity);
        }
    }

    public void addTx(List<T> entities) {
        if (entities != null && entities.size() > 0) {
            getDao().insertInTx(entities);
        }
    }

    public void update(T entity) {
        if (entity != null) {
            getDao().update(entity);
        }
    }

    /**
     * Replaces the stored row of the same record (same device and day or start time) by the
     * entity, or adds it when there is none. An entity read from the database and changed is
     * written over its own row.
     */
    public void addOrUpdate(T entity) {
        if (entity == null) {
            return;
        }
        AbstractDao<T, Long> dao = getDao();
        String macAddress = getMacAddress(entity);
        List<T> stored = queryBuilder(macAddress == null ? "" : macAddress, getSameRecordConditions(entity)).list();
        // The session hands out one instance per row, so the entity itself is found by identity.
        for (int i = stored.size() - 1; i >= 0; i--) {
            if (stored.get(i) == entity) {
                stored.remove(i);
            }
        }
        if (stored.size() > 0) {
            dao.deleteInTx(stored);
        }
        dao.insertOrReplace(entity);
    }

    public List<T> get(WhereCondition condition, WhereCondition... conditions) {
        QueryBuilder<T> builder = queryBuilder(condition);
        if (conditions != null) {
            for (WhereCondition more : conditions) {
                builder.where(more);
            }
        }
        return builder.list();
    }

    public List<T> getAll() {
        return queryBuilder().list();
    }

    public long getTotalSize() {
        return queryBuilder().count();
    }

    public List<T> getWithMacAddressAndCustom(String macAddress, WhereCondition... conditions) {
        return queryBuilder(macAddress, conditions).list();
    }

    public void deleteWithMacAddressAndCustom(String macAddress, WhereCondition... conditions) {
        queryBuilder(macAddress, conditions).buildDelete().executeDeleteWithoutDetachingEntities();
        getDao().detachAll();
    }

    /**
     * Deletes the records of one day.
     */
    public void delete(int year, int month, int day) {
        queryBuilder(getDayConditions(year, month, day))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        getDao().detachAll();
    }
}
