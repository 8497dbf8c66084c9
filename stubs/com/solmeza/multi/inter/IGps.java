// Stand-in for the band SDK com.solmeza.multi (its missing part): the store of GPS tracks
package com.solmeza.multi.inter;

import com.solmeza.multi.nativedatabase.HealthGps;
import com.solmeza.multi.nativedatabase.HealthGpsItem;
import java.util.List;

public interface IGps {
    void addHealthGps(HealthGps item);

    void addHealthGpsItem(HealthGpsItem item);

    void addHealthGpsItemTx(List<HealthGpsItem> itemList);

    void deleteHealthGpsByDate(long date);

    void deleteHealthGpsItemByDate(long date);

    void deleteAllHealthGps();

    void deleteAllHealthGpsItem();

    HealthGps queryHealthGpsByDate(long date);

    HealthGpsItem queryHealthGpsItemByDate(long date);

    HealthGps queryLastHealthGps();

    HealthGpsItem queryLastHealthGpsItem();

    List<HealthGps> queryAllHealthGpsList();

    List<HealthGpsItem> queryAllHealthGpsItemList();

    List<HealthGpsItem> queryHealthGpsItemListByDate(long date);

    void cleanAllGpsData();

    HealthGps getHealthGpsByDate(long DId, long date);

    List<HealthGpsItem> getHealthGpsItemsByDate(long DId, long date);
}
