/*
 * Lets the user pick a country or area code from a searchable list with a section sidebar, then
 * stores the choice and moves on to the login or register screen. The presenter does the list
 * work: it resolves the default country, builds the adapter, handles search text and sidebar
 * touches, and decides which country was chosen. The ICountryChoiceView methods are the way
 * results come back, as an adapter, sidebar labels, a scroll target or a chosen CountryInfo. A
 * chosen country is written to SPUtils, and the code "1" also resets the HTTP base URL before the
 * screen finishes.
 */
package com.vallelia.veryfitpro.module.bind.country;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.common.recycleview.SpacingItemDecoration;
import com.vallelia.veryfitpro.customview.DrawableTextView;
import com.vallelia.veryfitpro.customview.SideBar;
import com.vallelia.veryfitpro.module.bind.helper.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;

public class CountryChoiceActivity extends BaseActivity<CountryChoicePresenter>
        implements ICountryChoiceView{

    public static final String COUNTRY = "country";
    public static final String COUNTRY_CODE = "country_code";
    public static final String COUNTRY_NAME = "country_name";
    /**
     * These three fields start from the COUNTRY_CODE extra and the presenter's default lookup in
     * initData. confirmChooseCountryInfo later overwrites them with the picked CountryInfo, and
     * mCountry holds that info's session.
     */
    private String mCountry;
    private String mCountryCode;
    private String mCountryName;

    /**
     * Set by showSessionPositionTop when the target row lies below the visible range. The next
     * onScrolled call clears it and makes one extra scroll.
     */
    private boolean move;

    private static final int DRAWABLE_RIGHT = 2;
    @BindView(R.id.tv_remind)
    DrawableTextView tvIntruction;

    @BindView(R.id.country_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.country_sidebar)
    SideBar mCountrySidebar;

    @BindView(R.id.et_search_key)
    EditText mEtSerchKey;

    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 200;

    InputMethodManager imm;

    @Override
    public void initViews() {

        // May be null; the editor-action listener checks for null before hiding the keyboard.
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity, 0, getResources().getString(R.string.register_area_code_choose), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryChoiceActivity.this.onBackPressed();
            }
        });

        // A sidebar touch only passes the session to the presenter; any scrolling comes back later
        // through showSessionPositionTop.
        mCountrySidebar.setOnTouchingSessionChangedListener(session -> {
            mPersenter.OnSessionChanged(session);
        });

        // A one-column GridLayoutManager acts as a vertical list; showSessionPositionTop casts the
        // layout manager back to this type.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,1));
        mRecyclerView.addItemDecoration(new SpacingItemDecoration
                (getResources().getDimensionPixelSize(R.dimen.size1dp), 1,true));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int parentHeight = recyclerView.getHeight();
                // This second scroll finishes a jump to a row that was below the screen.
                // scrollToPosition only brings that row in at the bottom edge, so scrolling by the
                // list height minus 40dp lifts it near the top. For example, with an 800px list
                // and 40dp = 120px, the list scrolls a further 680px. The flag is cleared first,
                // so the scrollBy's own onScrolled callback does not repeat the step.
                if(move) {
                    move = false;
                    recyclerView.scrollBy(0, parentHeight - ScreenUtil.dip2px(40));
                }
            }
        });

        mEtSerchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit with the whole current text, including an empty string when
                // the field is cleared.
                mPersenter.doSearch(s.toString());
            }
        });

        mEtSerchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action hides the keyboard. Returning false leaves the event
                // to the editor's default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mEtSerchKey.clearFocus();
                    if(imm != null){
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

        tvIntruction.setOnDrawableRightListener(new DrawableTextView.OnDrawableRightListener() {
            @Override
            public void onDrawableRightClick() {
                startActivity(IntructionActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // Null if the intent carries no COUNTRY_CODE extra; the value goes to the presenter
        // unchanged. If the presenter finds no CountryInfo, mCountryName and mCountry stay null.
        mCountryCode = getIntent().getStringExtra(COUNTRY_CODE);
        CountryInfo countryInfo = mPersenter.initDefaultCountry(mCountryCode);
        if(countryInfo != null) {
            mCountryName = countryInfo.countryName;
            mCountry = countryInfo.session;
        }
        mPersenter.initCountryAdapter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_country_choose;
    }

    @Override
    public void showSideBar(boolean show) {
        mCountrySidebar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCountryList(CountryAdapter adapter) {
        // The listener ignores the clicked view and info, so the presenter alone decides which
        // country counts as chosen.
        adapter.setOnClickItemListener(((view, info) -> {
            mPersenter.ChooseCountryInfo();
        }));
        mRecyclerView.setAdapter(adapter);
        // The initial country is positioned only after the adapter is attached to the
        // RecyclerView.
        mPersenter.initCountryInfo(mCountryCode);
    }

    @Override
    public void confirmChooseCountryInfo(CountryInfo info) {
        mCountryCode = info.countryCode;
        mCountryName = info.countryName;
        mCountry = info.session;
        // The chosen code and name are stored under these keys before the screen leaves.
        SPUtils.put("choice_country_code", mCountryCode);
        SPUtils.put("choice_country_name", mCountryName);
        // Only the exact code "1" resets the server base URL and flags HttpClient; any other code
        // leaves the URL as it is.
        if("1".equals(mCountryCode)) {
            AbstractHttpManager.resetServerBaseUrl(true);
            HttpClient.setNeedRestUrl(true);
        }
        startActivity(new Intent(mActivity, LoginOrRegisterActivity.class));
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void showSideBarContent(String[] sessions) {
        mCountrySidebar.setSideBarSessions(sessions);
    }

    @Override
    public void showSessionPositionTop(int position) {
        // The cast holds because initViews installs a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager)mRecyclerView.getLayoutManager();
        int firstItemPos = layoutManager.findFirstVisibleItemPosition();
        int lastItemPos = layoutManager.findLastVisibleItemPosition();
        // Three cases. A target at or above the first visible row is scrolled straight to. A
        // visible target is lifted by its child's top offset: with first visible 10 and target 14,
        // child index 4's top, say 300px, gives scrollBy(0, 300). A target below the last visible
        // row is scrolled into view, and move then asks onScrolled for the extra lift.
        if (position <= firstItemPos) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItemPos) {
            int top = mRecyclerView.getChildAt(position - firstItemPos).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(position);
            move = true;
        }
    }


}
