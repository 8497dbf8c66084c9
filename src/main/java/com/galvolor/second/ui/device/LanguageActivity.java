/*
 * Lets the user pick a watch display language from a list and send it to the connected device.
 * initData builds the list from the device's stored function info, restores the last chosen index
 * and marks that row through LanguageAdapter. Item clicks only move the shared language index and
 * the check mark. The title-bar confirm button reads that index and maps the chosen label to a
 * numeric language code on the protocol Units object. It then persists both index and label,
 * pushes the units to the device and closes the screen half a second later.
 */
package com.galvolor.second.ui.device;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LanguageUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity {
    private ListView mList;
    /**
     * Index into langList of the currently selected row; the list click handler, the adapter
     * highlight and the confirm button all share it.
     */
    private int language;
    private List<String> langList;
    private CommonTitleBarUtil.CloseAnimator closeAnimator;
    private LanguageAdapter adapter;
    /**
     * Preference key for the selected list index, which only means the same row if the list is
     * built the same way next time.
     */
    public static final String languageKey = "languageKey";
    /**
     * Preference key for the label text of the selected row.
     */
    public static final String languageValue = "languageValue";
    private FunctionInfos functionInfos;

    @Override public void initViews() {
        setContentView(R.layout.activity_language);
        mList = (ListView) findViewById(R.id.list_language);
        BleSharedPreferences.getInstance().getLanguage();
        closeAnimator = new CommonTitleBarUtil.CloseAnimator();
        // The last argument makes the title bar reflect whether a device was connected when the
        // screen was built; the click listener checks the connection again at click time.
        CommonTitleBarUtil.addTitleAll(this, 0,
                getResources().getString(R.string.setting_language), 0, null, new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        if (isDeviceConnected()) {
                            // The index is persisted before the send, so reopening the screen
                            // highlights the same row even if the send later fails.
                            SPUtils.put(languageKey, language);
                            Units units = ProtocolUtils.getInstance().getUnits();
                            // langList and language come from initData, so this listener relies on
                            // initData having already run.
                            String tempLanguage = langList.get(language);
                            SPUtils.put(languageValue, tempLanguage);
                            // Row 0 is always sent as code 0 whatever its label says; every other
                            // row is matched by its visible text.
                            if (language == 0) {
                                units.setLanguage(0);
                            } else {
                                // Maps the label to the device code; for example, a row labelled
                                // "Deutsch" sends 4. A label not listed here leaves the code
                                // already held in units untouched.
                                switch (tempLanguage) {
                                    case "简体中文":
                                        units.setLanguage(1);
                                        break;
                                    case "English":
                                        units.setLanguage(2);
                                        break;
                                    case "Français":
                                        units.setLanguage(3);
                                        break;
                                    case "Deutsch":
                                        units.setLanguage(4);
                                        break;
                                    case "lingua italiana":
                                        units.setLanguage(5);
                                        break;
                                    case "Español":
                                        units.setLanguage(6);
                                        break;
                                    case "日本語":
                                        units.setLanguage(7);
                                        break;
                                    case "Polski":
                                        units.setLanguage(8);
                                        break;
                                    case "Czech":
                                        units.setLanguage(9);
                                        break;
                                    case "România":
                                        units.setLanguage(10);
                                        break;
                                    case "Lietuva":
                                        units.setLanguage(11);
                                        break;
                                    case "Nederlands":
                                        units.setLanguage(12);
                                        break;
                                    case "Slovenija":
                                        units.setLanguage(13);
                                        break;
                                    case "Magyar":
                                        units.setLanguage(14);
                                        break;
                                    case "русский":
                                        units.setLanguage(15);
                                        break;
                                    case "Українська":
                                        units.setLanguage(16);
                                        break;
                                    case "Slovenského jazyk":
                                        units.setLanguage(17);
                                        break;
                                    case "Dansk":
                                        units.setLanguage(18);
                                        break;
                                    case "Hrvatski":
                                        units.setLanguage(19);
                                        break;
                                    case "Indonesia":
                                        units.setLanguage(20);
                                        break;
                                }
                            }
                            DebugLog.d("发送单位:" + units.getLanguage());

                            // Stores the code actually set on units, which is the previous one
                            // when no case matched.
                            BleSharedPreferences.getInstance().setLanguage(units.getLanguage());
                            SPUtils.put(HomeActivity.ISSYN_DATA, false);
                            // Sends the whole Units object, so any other unit settings it holds go
                            // along with the language.
                            ProtocolUtils.getInstance().setUnit(units, true);
                            // Waits 500 ms before the toast and finish; the Handler binds to the
                            // main thread because the click runs there.
                            new Handler().postDelayed(new Runnable() {
                                @Override public void run() {
                                    DialogUtil.showToast(R.string.set_success);
                                    finish();
                                }
                            }, 500);
                        } else {
                            // Nothing is saved or sent while no device is connected.
                            DialogUtil.showToast(R.string.disConnected);
                        }
                    }
                }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, getResources().getDrawable(R.drawable.scan_device_bg));
    }

    @Override public void initData() {
        langList = new ArrayList<>();

        // Which languages appear depends on what the locally stored function info says the device
        // supports.
        functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        langList = LanguageUtil.initLanguageList(this, functionInfos, langList);
        adapter = new LanguageAdapter(langList);
        mList.setAdapter(adapter);

        // SPUtils returns Object, hence the cast; the default 0 selects the first row on first
        // launch.
        language = (int) SPUtils.get(languageKey, 0);
        // A saved index can outrun a shorter list, for example index 5 saved when the device now
        // lists only 4 languages. It then falls back to row 0, which keeps the later langList.get
        // in range.
        if (language >= langList.size()) language = 0;
        adapter.setSelectedPosition(language);
    }

    private void initLangugelist(FunctionInfos functionInfo, List<String> list) {
    }

    @Override public void initEvent() {
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index changes here; nothing is sent until the title button is pressed.
                language = position;
                adapter.setSelectedPosition(position);
            }
        });
    }

    /**
     * Shows each language label with a check mark on the one selected row; it holds a reference to
     * the same list the activity uses.
     */
    public class LanguageAdapter extends BaseAdapter {
        private List<String> langList;
        private int selected;

        public LanguageAdapter(List<String> langList) {
            this.langList = langList;
        }

        @Override public int getCount() {
            return langList.size();
        }

        @Override public Object getItem(int position) {
            return langList.get(position);
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        /**
         * Rows are recycled through a ViewHolder stored as the view tag, so every visible field is
         * reset on each call, not only on inflate.
         */
        @Override public View getView(final int position, View view, ViewGroup viewgroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(LanguageActivity.this, R.layout.item_list_language, null);
                viewHolder.mLanguage = (TextView) view.findViewById(R.id.langage);
                viewHolder.mSelected = (ImageView) view.findViewById(R.id.selected);
                viewHolder.mLine = (ImageView) view.findViewById(R.id.line);
                viewHolder.smallLine = (ImageView) view.findViewById(R.id.small_line);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The first row gets the full-width divider and every other row gets the short one.
            viewHolder.mLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            viewHolder.smallLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            viewHolder.mLanguage.setText(langList.get(position));
            viewHolder.mSelected.setVisibility(selected == position ? View.VISIBLE : View.GONE);
            return view;
        }

        /**
         * Redraws all rows so the previously checked row loses its mark.
         */
        public void setSelectedPosition(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView mLanguage;
            ImageView mSelected;
            ImageView mLine;
            ImageView smallLine;
        }
    }
}
