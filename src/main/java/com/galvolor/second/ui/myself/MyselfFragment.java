/*
 * Runs the profile ("mine") tab, which shows the avatar, user name, login button, backup row,
 * scale, FAQ and third-party items, and reacts to taps on them. onCreateView inflates the layout
 * once and runs initViews, initData and initEvent in that order, because the later steps use views
 * found by initViews. lazyLoad refreshes the avatar, name, rank and scale label, and may offer a
 * backup dialog. The isVisibleing flag is shared by lazyLoad, cancelLoad, onHiddenChanged, onClick
 * and showPopWindow, and gates both clicks and the one-time FAQ tip. Avatars load from a cached
 * file or a background download that reports back through the handler, while backups report
 * progress to the hosting HomeActivity.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACObject;
import com.facebook.AccessToken;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.model.BackUpModel;
import com.galvolor.second.common.model.db.DBModel;
import com.vallelia.veryfitpro.common.thirddataplatform.GoogleFitPresenter;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.model.web.RankModel;
import com.galvolor.second.common.utils.AppConstant;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.DisplayUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.HttpUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.permission.PermissionGen;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.login.abcloud.LoginActivity_2;
import com.galvolor.second.ui.sport.weight.BalanceSearchActivity;
import com.galvolor.second.ui.sport.weight.UnbindBalanceActivity;

import java.io.File;

/**
 * One onClick handles every view wired in initEvent and dispatches on the view id.
 */
public class MyselfFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls, so views and listeners are built only once per fragment
     * instance.
     */
    private View mRootView;
    /**
     * Preference key holding a local photo path; setImageBitmap reads it only when the user is not
     * logged in.
     */
    public static final String HEADER_PATH = "header_path";
    public static final String USER_NAME = "USER_NAME";
    /**
     * Used only by setUserName, in the branch where login is not supported.
     */
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private Userinfos userinfos = null;
    private CircleImageView mine_header;
    private TextView mine_name;
    private View btn_register;
    private ItemLableValue mWeight;
    private TextView tvBackUpDate;
    private View rlBackUp;
    private View synline;
    private ImageView iv_mine_header;
    public boolean authInProgress;
    /**
     * Set true after the views exist; lazyLoad checks it so that a visibility change before
     * onCreateView does not touch null views.
     */
    private boolean isPrepared = false;
    private Drawable drawableLeft = null;
    private Drawable drawableRight = null;
    private PopupWindow popupWindow;
    /**
     * Starts true, is cleared by cancelLoad and when the fragment is hidden, and is set again only
     * in lazyLoad.
     */
    private boolean isVisibleing = true;
    private boolean isAuto;
    private View item_ranking_list;
    RankModel rankModel = new RankModel();
    private ItemLableValue item_sys_systems;
    private ItemLableValue item_third_party;
    private View mLayout;
    private View mLayoutRoot;
    private PopupWindow mHighLightPop;
    private PopupWindow mTipsPop;
    private boolean isDownHeader = false;
    public static boolean isShowBackup = false;
    /**
     * Measured size of the highlight popup, filled in by createHighLightPop; showPopWindow uses
     * the height to center the popup on the FAQ text.
     */
    private int hLHeigh;
    private int hLWidth;
    private ItemLableValue item_faq;
    /**
     * Preference key read with a default of true, so the FAQ tip shows until showPopWindow stores
     * false.
     */
    private static final String IS_FIRST_IN_MYSELF_FRAGMENT = "isFirstInMyselfFragment";

    /**
     * Profile request callback used by lazyLoad: on success it redraws the avatar and name from
     * the updated user info, and on error it does nothing, so the view keeps its current content.
     */
    private PayloadCallback<ACObject> getUserProfile = new PayloadCallback<ACObject> ( ) {
        @Override
        public void success(ACObject acObject) {
            setHeader ();
            setUserName ();
        }

        @Override
        public void error(ACException e) {

        }
    };

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the fragment; setImageBitmap passes it to HttpUtil.downLoad.
     */
    private Handler handler = new Handler ( ) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // msg.obj must be an Integer; any other type throws ClassCastException, which the
                // catch below logs.
                int pro = (int)msg.obj;
                DebugLog.d ( "pro:" + pro );
                // Only the value 100 reloads the avatar from the downloaded file, and the
                // getActivity check skips this once the fragment is detached.
                if (pro == 100) {
                    if(getActivity ()!=null) {
                        setImageBitmap(mine_header);
                    }
                }

            }catch (Exception e){
                DebugLog.d ( e.getStackTrace ().toString () );
            }
        }
    };
    /**
     * Last bitmap shown on the main avatar; it is reused as a placeholder while a new header
     * downloads.
     */
    private Bitmap popBitmap;
    /**
     * True from a tap on the backup dialog until the insert callback ends; while it is set,
     * isShowDataBackUpDialog does not offer the dialog again.
     */
    private boolean isBackUping = false;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver ( ) {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction ();
            // Only the two actions added to the filter in initData arrive here; the login branch
            // just logs the stored upload database name beside the server's.
            if(action.equals ( "ACTION_LOGINACTIVITY_FINISHED" )){

                String dbName = (String)SPUtils.get ("uploadDbName", "");
                String dbName2 = null;
                if(MyApplication.getInstance ().getUserInfo ()!=null) {
                    dbName2 = MyApplication.getInstance().getUserInfo().dbName;
                }
                DebugLog.d ("本地保存的数据库文件名:"+dbName+",服务器的:"+dbName2);

            }else if (action.equals ( "ACTION_FACEBOOK_LOGIN" )){

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, the cached root is reused, but it must be detached from its
        // old parent first, since a view with a parent cannot be added to another one.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView (mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.fragment_myself, container,false);
            initViews ();
            initData ();
            initEvent ();
            // Views now exist, so lazyLoad may update them.
            isPrepared = true;
        }
        return mRootView;
    }

    public MyselfFragment() {
        super();
        DebugLog.d ( "MyselfFragment........" );
    }

    /**
     * Matches the registration in initData, which also runs only when an activity is attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy ();
        if(getActivity ()!=null) {
            getActivity ().unregisterReceiver ( broadcastReceiver );
        }
    }

    @Override
    public void onStop() {
        super.onStop ();
        DebugLog.d ( "onStop.............." );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult ( requestCode, resultCode, data );
      DebugLog.d ( "--------------->onActivityResult requestCode:"+requestCode );
      if (requestCode == 1) {
                if(resultCode == Activity.RESULT_OK){
                    GoogleFitPresenter.getInstance(getActivity()).connectGoogle(getActivity());
                }
            }
    }

    @Override
    public void onResume() {
        super.onResume ();
        DebugLog.d ( "onResume............." );
        new LoginModel ().autoLogin ();
        LogUtil.login_log("OnResume isLogin:"+MyApplication.getInstance ().isLogin ());
        setUserName ();
        if (MyApplication.APP_have_new_version) {
            if (drawableLeft == null) {
                drawableLeft = getActivity ().getResources ( ).getDrawable( R.drawable.dot_red );
                // setCompoundDrawables draws with each drawable's bounds, so they are set to the
                // intrinsic minimum size; without bounds the drawables would not appear.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth ( ), drawableLeft.getMinimumHeight ( ) );
            }
            if (drawableRight == null) {
                drawableRight = getActivity ().getResources ( ).getDrawable(R.drawable.v_right_s);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth ( ), drawableRight.getMinimumHeight ( ) );
            }
            ((TextView) item_sys_systems.findViewById(R.id.value)).setCompoundDrawables( drawableLeft, null, drawableRight, null );
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated ( savedInstanceState );
        if(!MyApplication.isCustomization){
        item_faq.getViewTreeObserver ( ).addOnGlobalLayoutListener ( new ViewTreeObserver.OnGlobalLayoutListener ( ) {
            @Override
            public void onGlobalLayout() {
                Boolean isFirstInMyselfFragment = (Boolean)SPUtils.get ( IS_FIRST_IN_MYSELF_FRAGMENT, true );
                if(isFirstInMyselfFragment){
                    showPopWindow ();
                }
                item_faq.getViewTreeObserver ( ).removeOnGlobalLayoutListener ( this );
            }
        } );
        }
    }

    @Override
    protected void initViews() {
        mine_header = (CircleImageView) mRootView.findViewById( R.id.mine_header );
        mine_name = (TextView) mRootView.findViewById( R.id.mine_name );
        btn_register = mRootView.findViewById ( R.id.btn_register );
        mWeight = (ItemLableValue) mRootView.findViewById ( R.id.item_weight );
        tvBackUpDate = (TextView)mRootView.findViewById ( R.id.tvBackUpDate );
        rlBackUp = mRootView.findViewById ( R.id.rlBackUp );
        synline = mRootView.findViewById ( R.id.synline );
        item_ranking_list = mRootView.findViewById(R.id.item_ranking_list);
        item_faq = (ItemLableValue)mRootView.findViewById(R.id.item_faq);
        item_third_party = (ItemLableValue)mRootView.findViewById(R.id.item_third_party);
        item_sys_systems = (ItemLableValue)mRootView.findViewById(R.id.item_sys_systems);
        mLayoutRoot = mRootView.findViewById(R.id.layout_root);

        mLayout = getActivity ().findViewById(R.id.layout_home);
    }


    /**
     * Shows the highlight and the tip only while the fragment is visible. Both popups are built,
     * or reused, before their sizes are read for placement.
     */
    private void showPopWindow() {
        if(isVisibleing) {
            mLayout.setVisibility (View.VISIBLE);
            createHighLightPop ();
            createTipsPop ();
            int[] location = new int[2];
            View textView = item_faq.getTextView ();
            textView.getLocationInWindow ( location );
            // This second call overwrites the window coordinates, so location ends up holding
            // screen coordinates.
            textView.getLocationOnScreen (location);
            DebugLog.d("location====> " + location[0] + " ;" + location[1]);
            // Centers the highlight on the text. For example, text at y=500 with height 60 and
            // hLHeigh 80 gives 500+30-40=490; the tip below then sits tipHeigh above that, so 370
            // for a tip 120 tall.
            mHighLightPop.showAtLocation ( textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight ( ) / 2 - hLHeigh / 2 );
            mTipsPop.showAtLocation ( textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight ( ) / 2 - hLHeigh / 2 - tipHeigh );
            // Stored after the tip is shown, so it appears once per install unless the preference
            // is cleared.
            SPUtils.put ( IS_FIRST_IN_MYSELF_FRAGMENT, false );
        }
    }
 /**
  * Measured size of the tip popup, set in createTipsPop.
  */
 private int tipHeigh;
 private int tipWidth;
 /**
  * Builds the tip once and measures it under an AT_MOST 1000 px limit, because a PopupWindow needs
  * an explicit width and height. The text is capped at three quarters of the screen width, so 810
  * px on a 1080 px screen.
  */
 private void createTipsPop() {
     if (mTipsPop == null) {
         View contentView = LayoutInflater.from ( getActivity ( ) ).inflate ( R.layout.popuwindow_tips, null, false );
         TextView textView = (TextView) contentView.findViewById ( R.id.textView );
         textView.setText ( R.string.faq_tips );
         Point point = DisplayUtil.getScreenMetrics ( getContext () );
         textView.setMaxWidth ( point.x*3/4 );
         textView.setBackground ( getActivity ( ).getResources ( ).getDrawable ( R.drawable.pop_bg_down ) );
         int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec ( 1000, View.MeasureSpec.AT_MOST );
         int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec ( 1000, View.MeasureSpec.AT_MOST );
         contentView.measure ( widthMeasureSpec, heightMeasureSpec );

         tipHeigh = contentView.getMeasuredHeight ( );
         tipWidth = contentView.getMeasuredWidth ( );

         mTipsPop = new PopupWindow ( contentView, tipWidth, tipHeigh, true );
         // Transparent background combined with outside-touchable, so a tap outside the popup
         // dismisses it.
         mTipsPop.setBackgroundDrawable ( new ColorDrawable ( 0 ) );
         mTipsPop.setOutsideTouchable ( true );
         mTipsPop.setTouchable ( true );

         // Dismissing the tip also dismisses the highlight, clears that field and hides the
         // overlay, so the two popups always close together.
         mTipsPop.setOnDismissListener ( new PopupWindow.OnDismissListener ( ) {
             @Override
             public void onDismiss() {
                 if (mHighLightPop != null && mHighLightPop.isShowing ( )) {
                     mHighLightPop.dismiss ( );
                     mHighLightPop = null;
                 }

                 if (mLayout.getVisibility ( ) == View.VISIBLE) {
                     mLayout.setVisibility ( View.GONE );
                 }

             }
         } );
         // Tapping the tip dismisses it, which fires the dismiss listener above; clearing the
         // field makes the next showPopWindow build a new one.
         contentView.setOnClickListener ( new View.OnClickListener ( ) {
             @Override
             public void onClick(View v) {
                 if (mTipsPop != null && mTipsPop.isShowing ( )) {
                     mTipsPop.dismiss ( );
                     mTipsPop = null;
                 }

             }
         } );
     }
 }
 /**
  * Mirrors createTipsPop: built once, measured so that showPopWindow can use hLHeigh, and linked
  * so that dismissing it closes the tip and hides the overlay.
  */
 private void createHighLightPop() {
     if (mHighLightPop == null) {
         View contentView = LayoutInflater.from ( getActivity ( ) ).inflate ( R.layout.popuwindow_high_light, null, false );
         TextView textView = (TextView) contentView.findViewById ( R.id.tv_str );
         textView.setText ( R.string.mine_faq );
         textView.setBackground ( getActivity ( ).getResources ( ).getDrawable ( R.drawable.dialog_bg ) );
         int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec ( 1000, View.MeasureSpec.AT_MOST );
         int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec ( 1000, View.MeasureSpec.AT_MOST );
         contentView.measure ( widthMeasureSpec, heightMeasureSpec );

         hLHeigh = contentView.getMeasuredHeight ( );
         hLWidth = contentView.getMeasuredWidth ( );

         mHighLightPop = new PopupWindow ( contentView, hLWidth, hLHeigh, true );
         mHighLightPop.setBackgroundDrawable ( new ColorDrawable ( 0 ) );
         mHighLightPop.setOutsideTouchable ( true );
         mHighLightPop.setTouchable ( true );

         // Closes the tip and clears that field, and hides the activity overlay.
         mHighLightPop.setOnDismissListener ( new PopupWindow.OnDismissListener ( ) {
             @Override
             public void onDismiss() {
                 if (mTipsPop != null && mTipsPop.isShowing ( )) {
                     mTipsPop.dismiss ( );
                     mTipsPop = null;
                 }

                 if (mLayout.getVisibility ( ) == View.VISIBLE) {
                     mLayout.setVisibility ( View.GONE );
                 }

             }
         } );
         // Tapping the highlight dismisses it and clears the field; its dismiss listener then
         // closes the tip.
         contentView.setOnClickListener ( new View.OnClickListener ( ) {
             @Override
             public void onClick(View v) {
                 if (mHighLightPop != null && mHighLightPop.isShowing ( )) {
                     mHighLightPop.dismiss ( );
                     mHighLightPop = null;
                 }
             }
         } );
     }
 }

    @Override
    protected void initData() {
        isAuto = (boolean) SPUtils.get("IS_AUTO_LOGIN", false);
        IntentFilter filter = new IntentFilter (  );
        filter.addAction ( "ACTION_LOGINACTIVITY_FINISHED" );
        filter.addAction ( "ACTION_FACEBOOK_LOGIN" );
        if(getActivity ()!=null) {
            getActivity ( ).registerReceiver ( broadcastReceiver, filter );
        }
        String uploadTime = (String)SPUtils.get("uploadTime", "");
        if(!TextUtils.isEmpty ( uploadTime )) {
            // Keeps the second field and the last field of the stored time; for example "a-b-c"
            // becomes "b-c". The value needs at least one '-', or index 1 is out of range.
            String[] newUploadTime = uploadTime.split ( "-" );
            String month = newUploadTime[1];
            uploadTime = month + "-" + newUploadTime[newUploadTime.length - 1];
            tvBackUpDate.setText( String.format ( getString(R.string.last_backup_date), uploadTime)  );
        }

        if(MyApplication.getInstance ().isSupportWeight () || (int)SPUtils.get ("", 0) == 6360 ){
            mWeight.setVisibility ( View.VISIBLE );
        }
    }


    @Override
    protected void initEvent() {
        mine_header.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        mRootView.findViewById ( R.id.rlBackUp ).setOnClickListener(this);
        mWeight.setOnClickListener(this);
        item_faq.setOnClickListener(this);
        item_third_party.setOnClickListener(this);
    }

    @Override
    public void lazyLoad() {
            if(MyApplication.getInstance ().isLogin ()){
                    new LoginModel ( ).getUserProfile ( getUserProfile );
            }

        if (getUserVisibleHint() && isPrepared) {
            DebugLog.d ( "lazyLoad.............." );
            // Restores the flag that cancelLoad and onHiddenChanged clear, which re-enables clicks
            // and the FAQ tip.
            isVisibleing = true;
            setHeader ();
            setUserName ();
            setRankData ();
            // An empty BALANCE_DEVICE means no scale is bound; onClick uses the same key to choose
            // between the search and unbind screens.
            String deviceMac = (String)SPUtils.get("BALANCE_DEVICE", "");
            if(TextUtils.isEmpty(deviceMac)){
                mWeight.setValue(getResources().getString(R.string.none_bind_balance));
            }else{
                mWeight.setValue(getResources().getString(R.string.yunkangbao_balance));
            }

            isShowDataBackUpDialog ();
        }
    }

    /**
     * Offers the backup dialog at most once per set flag. The flag is cleared whenever user info
     * exists, even if the dialog is skipped because dbName is empty or a backup is running. With
     * no user info, the flag stays set for a later call.
     */
    private void isShowDataBackUpDialog() {

            boolean isShowBackUpDialog = (boolean)SPUtils.get("IS_SHOW_BACK_UP_DIALOG_KEY", false);
            if(isShowBackUpDialog){
                UserBean userInfo = MyApplication.getInstance().getUserInfo();
                if(userInfo != null) {
                    String dbName = userInfo.dbName;
                    if (!TextUtils.isEmpty(dbName) && !isBackUping) {
                        DialogUtil.showBackUp(getActivity(), backUpClick);
                        SPUtils.put("isBackUp", false);
                    }
                    SPUtils.put("IS_SHOW_BACK_UP_DIALOG_KEY", false);
                }
            }

    }

    private void setRankData() {
        rankModel.setRankData();

    }

    /**
     * Chooses between two modes. With login support, a logged-in user sees the name and the backup
     * row, and a logged-out user sees the register button. Without login support, the name comes
     * from the protocol user info, and the ranking, backup row and sync line are hidden.
     */
    private void setUserName() {
        boolean isSupportLoign = FunctionsUnit.isSupportLogin ();
        DebugLog.d ( "是否支持登陆注册功能:"+isSupportLoign );
      LogUtil.writeBugLog("我的界面 isLogin():"+MyApplication.getInstance ().isLogin ()+",是否支持登录:"+FunctionsUnit.isSupportLogin (), true );
        if ( isSupportLoign) {
         DebugLog.d("是否登录:" + MyApplication.getInstance().isLogin());
            if(MyApplication.getInstance ().isLogin ()) {
                // Relies on getUserInfo and its acUserInfo being non-null whenever isLogin is
                // true.
                mine_name.setText ( MyApplication.getInstance().getUserInfo().acUserInfo.getName() );
                mine_name.setVisibility ( View.VISIBLE );
                btn_register.setVisibility ( View.GONE );
                rlBackUp.setVisibility(View.VISIBLE);
                item_third_party.setHasBottomLine ( true );
            }else {
                // Re-reads the flag, because the stored auto-login value may have changed since
                // initData.
                isAuto = (boolean) SPUtils.get("IS_AUTO_LOGIN", false);
                    DebugLog.i("profileenableButtons显示登录");
                    btn_register.setVisibility(View.VISIBLE);
                    mine_name.setVisibility(View.GONE);
                    rlBackUp.setVisibility(View.GONE);
                    item_third_party.setHasBottomLine(false);
                    // Clearing the SDK's current access token on every logged-out refresh keeps
                    // that login state in step with the app's.
                    AccessToken.setCurrentAccessToken(null);
            }
            item_ranking_list.setVisibility(View.VISIBLE);
        } else {
            // May return null, in which case the name text keeps its previous value but is still
            // shown.
            userinfos = protocolUtils.getUserinfos ();
            if (userinfos != null) {
                mine_name.setText ( userinfos.getUserName ( ) );
            }
            mine_name.setVisibility ( View.VISIBLE );
            btn_register.setVisibility ( View.GONE );
            item_ranking_list.setVisibility(View.GONE);
            rlBackUp.setVisibility(View.GONE);
            synline.setVisibility(View.GONE);
        }
    }

    private void setHeader() {
       setImageBitmap(mine_header);
    }

    /**
     * When logged in, it uses PIC_PATH/header_<userId>.jpg only if the file decodes and the stored
     * headPhoto URL equals the current headerUrl. Otherwise it shows popBitmap, stores the new URL
     * and downloads into the same file on a background thread, and the handler reloads on 100.
     * When logged out, it shows a local photo or the default image.
     */
    private void setImageBitmap(ImageView img) {
        Bitmap btpHeader = null;
        if(MyApplication.getInstance ().isLogin ()){
            String headerUrl = MyApplication.getInstance().getUserInfo().headerUrl;
            File header = new File ( AppConstant.PIC_PATH, "header_" + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId ( ) + ".jpg" );
            btpHeader = BitmapFactory.decodeFile(header.getAbsolutePath());
            DebugLog.d ( "setHeader...........headerUrl:"+headerUrl );
            String lastHEADER_URL = (String) SPUtils.get("headPhoto", "");
            DebugLog.d ( "setHeader...........lastHEADER_URL:"+lastHEADER_URL );
            // If headerUrl changes from A to B, the stored "A" no longer matches "B", so the
            // cached file is ignored and B is downloaded.
            if (header.exists() && btpHeader != null && lastHEADER_URL.equals(headerUrl)) {
                img.setImageBitmap ( btpHeader );
                // Only the main avatar updates popBitmap; the enlarged popup image does not
                // replace the placeholder.
                if (img == mine_header) {
                    popBitmap = btpHeader;
                }
            } else {
                if (popBitmap != null) {
                    img.setImageBitmap ( popBitmap );
                }
                if(!TextUtils.isEmpty(headerUrl)) {
                    DebugLog.d ( "isDownHeader:"+isDownHeader );
                    if(!isDownHeader) {
                        // Storing the URL before the download means the next call compares equal;
                        // if the file is not written yet, decoding gives null and this branch runs
                        // again, but isDownHeader prevents a second thread.
                        SPUtils.put("headPhoto", headerUrl);
                        // Set before the thread starts and cleared when the download ends, so
                        // repeat calls skip starting a second download.
                        isDownHeader = true;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                HttpUtil.downLoad(handler, header.getAbsolutePath(), headerUrl);
                                isDownHeader = false;
                            }
                        }).start();
                    }
                }
            }
        }else {
           String headerPath =  (String)SPUtils.get(HEADER_PATH, "");
            File file = new File(headerPath);
            if(file.exists()){
                btpHeader = BitmapFactory.decodeFile ( AppConstant.PIC_PATH + DialogUtil.photoPath);
            }

            // Any failure to decode the local photo falls back to the bundled default image, so
            // the logged-out avatar is never left empty.
            if(btpHeader == null) {
                btpHeader = BitmapFactory.decodeResource(getResources(), R.drawable.default_header);
            }
            img.setImageBitmap (btpHeader);
            if (img == mine_header) {
                popBitmap = btpHeader;
            }
        }

    }


    @Override
    protected void cancelLoad() {
        DebugLog.d ( "cancelLoad..............................." );
        isVisibleing = false;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            isVisibleing = false;
            if(mHighLightPop != null && mHighLightPop.isShowing ()){
                mHighLightPop.dismiss ();
            }
            if(mTipsPop != null && mTipsPop.isShowing ()){
                mTipsPop.dismiss ();
            }
            if(mLayout != null && mLayout.getVisibility () == View.VISIBLE){
                mLayout.setVisibility ( View.GONE );
            }

        }
        DebugLog.d ( "onHiddenChanged.........."+"hidden:"+hidden+",isVisibleing:"+isVisibleing );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        DebugLog.d ( "onClick.........."+"isVisibleing:"+isVisibleing );
        if (isVisibleing) {
            switch (v.getId ( )) {
                case R.id.btn_register:
                    setBaiduStat ( "J2", "登录或注册" );
                    if (!MyApplication.getInstance ().isLogin ( )) {
                        startActivity ( new Intent ( getActivity ( ), LoginActivity_2.class ) );
                    }
                    break;

                case R.id.mine_header:
                    DebugLog.d ( "头像" );
                    // If a popup already exists it is dismissed and then shown again below;
                    // otherwise a new one is built. FILL gravity at 0,0 with the match-parent size
                    // covers the screen.
                    getPopupWindow ( );
                    View center = mRootView.findViewById( R.id.headerCenter);
                    popupWindow.showAtLocation(center,Gravity.FILL, 0, 0);
                    break;

                case R.id.item_faq:
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    break;

                case R.id.item_weight:
                    // Same BALANCE_DEVICE rule as lazyLoad: with no bound scale, open the search,
                    // otherwise the unbind screen.
                    String deviceMac = (String)SPUtils.get("BALANCE_DEVICE", "");
                    if(TextUtils.isEmpty(deviceMac)){
                      Intent balanceSearch = new Intent(getActivity (), BalanceSearchActivity.class);
                        balanceSearch.putExtra("enterActivity", "MyselfFragment");
                      startActivity(balanceSearch);
                    }else{
                       startActivity(new Intent(getActivity (), UnbindBalanceActivity.class));
                    }
                    break;

                case R.id.item_third_party:
                    startActivity(new Intent(getActivity (), ThirdPartyActivity.class));
                    break;

                case R.id.rlBackUp:

                    // The backup starts only with a network connection; otherwise a toast explains
                    // why nothing happened.
                    if(NetWorkUtil.isNetWorkConnected ()){
                        backUpData() ;
                    }else {
                        DialogUtil.showToast(R.string.no_network_tips);
                    }
                    break;
            }
        }
    }


    /**
     * Passed to DialogUtil.showBackUp. Setting isBackUping before the insert starts stops lazyLoad
     * from offering the dialog again while it runs.
     */
    View.OnClickListener backUpClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isBackUping = true;
          new DBModel(getActivity ()).setInsertDataToDbCallback(insertDataToDbCallback).insertDataToDb(getActivity(), MyApplication.getInstance().getUserInfo().dbUrl, true);
        }
    };

    /**
     * Success and failure both clear isBackUping, so the dialog can be offered again; progress
     * updates post an empty runnable and change nothing on screen.
     */
    DBModel.InsertDataToDbCallback insertDataToDbCallback = new DBModel.InsertDataToDbCallback() {
        @Override
        public void insertDataToDbSuccess() {
            isBackUping = false;
            DialogUtil.showToast(getActivity(), R.string.update_success_str);
        }

        @Override
        public void insertProgress(int progress) {
            getActivity ( ).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void insertFaild() {
            isBackUping = false;
            DialogUtil.showToast(getActivity(), R.string.request_server_error);
        }
    };

    /**
     * Needs a logged-in user and a HomeActivity host, since the activity is cast. The host's sync
     * indicator starts before the backup and ends on both success and failure.
     */
    private void backUpData() {
        if (!MyApplication.getInstance ().isLogin ( )) {
            DebugLog.d("未登录.....");
        } else {
            ((HomeActivity) getActivity()).startSyncho();
            BackUpModel backUpModel = new BackUpModel(getActivity ());
            backUpModel.setIBackUp(new BackUpModel.IBackUp() {
                @Override
                public void backupProgress(int progress) {
                    // Progress is capped at 100 before it reaches the host, so a report of 130
                    // shows as 100.
                    if (progress > 100) {
                        progress = 100;
                    }

                    HomeActivity activity = (HomeActivity) getActivity();
                    if (activity != null) {
                        activity.synchoProgress(progress);
                    }
                }

                @Override
                public void backupSuccess() {
                    // Returns when the fragment is detached, since getString and the cast both
                    // need an activity.
                    if (getActivity() == null) {
                        return;
                    }
                    String uploadTime = (String) SPUtils.get("uploadTime", "");
                    // Same formatting as initData; the stored time needs at least one '-'.
                    String[] newUploadTime = uploadTime.split("-");
                    String month = newUploadTime[1];
                    uploadTime = month + "-" + newUploadTime[newUploadTime.length - 1];
                    tvBackUpDate.setText( String.format ( getString(R.string.last_backup_date), uploadTime)  );

                    ((HomeActivity) getActivity()).endSyncho();
                }

                @Override
                public void backupFaild() {
                    if (getActivity() == null) {
                        return;
                    }
                    ((HomeActivity) getActivity()).endSyncho();
                    DialogUtil.showToast(getActivity(), R.string.request_server_error);
                }

            });

            backUpModel.backUpData();


        }
    }

    /**
     * Toggles state: an existing popup is only dismissed, and a missing one is built with the
     * current avatar.
     */
    private void getPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }


    /**
     * Builds a full-screen popup (-1 is MATCH_PARENT for both sizes) that shows the avatar. A
     * touch-up or the back key dismisses it and clears the field, so the next tap rebuilds it with
     * a fresh image.
     */
    private void initPopuptWindow() {
        View popupWindow_view = getActivity().getLayoutInflater().inflate(R.layout.mine_header_popupwindow, null);
        // The content view must be focusable in touch mode for the key listener below to receive
        // the back key.
        popupWindow_view.setFocusable(true);
        popupWindow_view.setFocusableInTouchMode(true);
        iv_mine_header = (ImageView) popupWindow_view.findViewById(R.id.mine_header_iv);
        setImageBitmap(iv_mine_header);
        popupWindow = new PopupWindow(popupWindow_view, -1, -1);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationFade);

        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                // Consumes every touch so that nothing passes through to the page behind the
                // popup.
                return true;
            }
        });
        popupWindow_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean bool = false;
                // Only the back key is handled; other keys return false and propagate as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    bool = true;
                }
                return bool;
            }
        });
    }

}
