/*
 * Builds this app's modal dialogs in several shapes: a two-button prompt, an upgrade prompt with
 * message, notice lines and a scrolling list, a unit picker, and a device-update view. Each
 * constructor stores the strings and colors it gets in fields, inflates a layout, looks up the
 * views it needs, sets the content view, and then usually calls initDates and one listener setup
 * method. initDates and the listener methods touch only views that the calling constructor has
 * already looked up, so that lookup must come first. Button taps go to caller-supplied callback
 * interfaces, and the unit picker keeps the chosen label in a field until its confirm button
 * passes it on.
 */
package com.galvolor.second.common.utils;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is fully set up by the constructor that builds it; apart from the color and
 * progress helpers, nothing changes its views after construction.
 */
public class TipsDialog extends Dialog {
    private static final String TAG = TipsDialog.class.getSimpleName();
    private int messageTvColor;
    private String titleTvStr;
    private String messageTvStr;
    private String leftBtnStr;
    private String rightBtnStr;
    /**
     * Created only by the device-update constructor, which starts fetching update info at once.
     */
    private UpdateUtil updateModel;
    private IUpdateResultOnclickListener iUpdateResultOnclickListener;
    /**
     * Receives left and right button taps in every two-button variant.
     */
    private IOnclickListener iOnclickListener;
    private View view;
    /**
     * noticeTV shows the first notice line; noticeTV2 exists only in the variant that takes two
     * notice strings and a notice listener.
     */
    private TextView noticeTV, noticeTV2;
    private TextView titleTv, messageTv;
    private int leftBtnColor, rightBtnColor, titleTvColor, noticeTvColor;
    private Button leftBtn, rightBtn;
    private String noticeStr;

    private ISelectUnitOnclickListener iSelectUnitOnclickListener;
    private RadioGroup unit_rg;
    private RadioButton unit_rb, metric_rb;
    /**
     * Trimmed label of the currently checked unit radio button, handed to the confirm callback.
     */
    private String resultStr;
    private Button sureBtn;
    private LinearLayout tips_upgrade_ll;
    private ListView listView;
    private ArrayList<String> listStr;
    private TipsDialogAdapter tipsDialogAdapter;
    private ScrollView mScrollView;
    /**
     * Looked up only by the two-notice constructor, so it stays null in every other variant.
     */
    public ProgressBar mProgressBar;
    private IOnNoticeClickListener iOnNoticeClickListener;
    /**
     * Found only by the device-update constructor; updateDeviceTv is the view that
     * getUpdateProgress writes to.
     */
    private TextView updateProgressBar, updateDeviceTv;

    /**
     * Title-only prompt: both button strings stay null, so initDates leaves the layout's default
     * button labels in place.
     */
    public TipsDialog(Context context, String titleTvStr, IOnclickListener iOnclickListener) {
        super(context);
        setCancelable(false);
        this.titleTvStr = titleTvStr;
        this.iOnclickListener = iOnclickListener;
        getWindow().setGravity(Gravity.CENTER);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        // Android needs window features requested before content is attached, which is why this
        // call comes before setContentView in every constructor that uses it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }

    /**
     * Same prompt with caller-supplied button labels; empty or null labels fall back to the layout
     * defaults.
     */
    public TipsDialog(Context context, String titleTvStr, String leftBtnStr, String rightBtnStr, IOnclickListener iOnclickListener) {
        super(context);
        this.titleTvStr = titleTvStr;
        this.iOnclickListener = iOnclickListener;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }

    /**
     * The title color is set on the view directly, and initDates only fills in the text.
     */
    public TipsDialog(Context context, String titleTvStr, int titleTvColor, String leftBtnStr, String rightBtnStr, IOnclickListener iOnclickListener) {
        super(context);
        this.titleTvStr = titleTvStr;
        this.titleTvColor = titleTvColor;
        this.iOnclickListener = iOnclickListener;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        titleTv.setTextColor(titleTvColor);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }

    /**
     * Button text colors are set straight on the buttons before initDates writes their labels.
     */
    public TipsDialog(Context context, String titleTvStr, String leftBtnStr, int leftBtnColor, String rightBtnStr, int rightBtnColor, IOnclickListener iOnclickListener) {
        super(context);
        this.titleTvStr = titleTvStr;
        this.leftBtnColor = leftBtnColor;
        this.rightBtnColor = rightBtnColor;
        this.iOnclickListener = iOnclickListener;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        leftBtn.setTextColor(leftBtnColor);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        rightBtn.setTextColor(rightBtnColor);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }

    /**
     * Gives both buttons one text color; it relies on the constructor having found leftBtn and
     * rightBtn.
     */
    public void setButtoncolor(int color) {
        leftBtn.setTextColor(color);
        rightBtn.setTextColor(color);
    }

    /**
     * Preset save prompt with black "no"/"yes" buttons. The newline on each side of the title adds
     * a blank line above and below the text.
     */
    public TipsDialog(Context context, IOnclickListener iOnclickListener) {
        super(context);
        Resources res = context.getResources();
        this.titleTvStr = "\n" + res.getString(R.string.save_tip) + "\n";
        this.leftBtnColor = res.getColor(R.color.black);
        this.rightBtnColor = res.getColor(R.color.black);
        this.iOnclickListener = iOnclickListener;
        this.leftBtnStr = res.getString(R.string.no);
        this.rightBtnStr = res.getString(R.string.yes);
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        leftBtn.setTextColor(leftBtnColor);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        rightBtn.setTextColor(rightBtnColor);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }

    /**
     * Variant where the caller sets the text and color of the title and of both buttons.
     */
    public TipsDialog(Context context, String titleTvStr, int titleTvColor, String leftBtnStr, int leftBtnColor, String rightBtnStr, int rightBtnColor, IOnclickListener iOnclickListener) {
        super(context);
        this.titleTvStr = titleTvStr;
        this.titleTvColor = titleTvColor;
        this.leftBtnStr = leftBtnStr;
        this.leftBtnColor = leftBtnColor;
        this.rightBtnStr = rightBtnStr;
        this.rightBtnColor = rightBtnColor;
        this.iOnclickListener = iOnclickListener;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        titleTv.setTextColor(titleTvColor);
        leftBtn.setTextColor(leftBtnColor);
        rightBtn.setTextColor(rightBtnColor);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }

    /**
     * 更新dialog
     *
     * @param context
     * @param titleTvStr
     * @param messageTvStr
     * @param noticeStr    通知文本
     * @param listStr      展示内容
     * @param iOnclickListener
     */
    public TipsDialog(Context context, String titleTvStr, String messageTvStr, String noticeStr, ArrayList<String> listStr, String leftBtnStr,
                      String rightBtnStr, IOnclickListener iOnclickListener) {
        // Upgrade prompt: the hidden upgrade section is made visible, and initDates fills the
        // message, the notice text and the list adapter from the stored fields.
        super(context);
        this.titleTvStr = titleTvStr;
        this.messageTvStr = messageTvStr;
        this.noticeStr = noticeStr;
        this.listStr = listStr;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        this.iOnclickListener = iOnclickListener;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        tips_upgrade_ll = (LinearLayout) view.findViewById(R.id.tips_upgrade_ll);
        tips_upgrade_ll.setVisibility(View.VISIBLE);
        messageTv = (TextView) view.findViewById(R.id.tips_upgrade_message_tv);
        noticeTV = (TextView) view.findViewById(R.id.tips_upgrade_tv);
        listView = (ListView) view.findViewById(R.id.tips_upgrade_lv);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }


    /**
     * 更新dialog
     *
     * @param context
     * @param titleTvStr
     * @param messageTvStr
     * @param leftBtnStr
     * @param rightBtnStr
     * @param iOnclickListener
     */
    public TipsDialog(Context context, String titleTvStr, String messageTvStr, String noticeStr1, String noticeStr2, int noticeTvColor, String leftBtnStr,
                      String rightBtnStr, int rightBtnColor, IOnclickListener iOnclickListener, IOnNoticeClickListener onNoticeClickListener) {
        // Two-notice variant: both notice lines share one color and are written here, so the
        // noticeStr field stays null and initDates leaves them alone.
        super(context);
        this.titleTvStr = titleTvStr;
        this.messageTvStr = messageTvStr;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        this.iOnclickListener = iOnclickListener;
        this.iOnNoticeClickListener = onNoticeClickListener;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        tips_upgrade_ll = (LinearLayout) view.findViewById(R.id.tips_upgrade_ll);
        tips_upgrade_ll.setVisibility(View.VISIBLE);
        messageTv = (TextView) view.findViewById(R.id.tips_upgrade_message_tv);
        noticeTV = (TextView) view.findViewById(R.id.tips_upgrade_tv);
        noticeTV.setTextColor(noticeTvColor);
        noticeTV.setText(noticeStr1);
        noticeTV2 = (TextView) view.findViewById(R.id.tips_upgrade_tv2);
        noticeTV2.setTextColor(noticeTvColor);
        noticeTV2.setText(noticeStr2);
        noticeTV2.setVisibility(View.VISIBLE);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        rightBtn.setTextColor(rightBtnColor);
        mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        // Uses initClickListener rather than addListener, so this variant also wires the notice
        // taps and keeps the dialog open on a right-button tap.
        initClickListener();
        // Caps the message scroll area's height once the message has been measured.
        initScrollView(context);
    }

    /**
     * Only the left button dismisses. The right button and both notice lines just forward to their
     * callbacks, so the dialog stays up until the caller closes it.
     */
    private void initClickListener() {
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnclickListener.rightButton();
            }
        });
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnclickListener.leftButton();
                dismiss();
            }
        });
        noticeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnNoticeClickListener.onNoticeClickListener();
            }
        });
        noticeTV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnNoticeClickListener.onNotice2ClickListener();
            }
        });

    }

    /**
     * Limits the scroll view to half the display height. The height can only be read after layout,
     * so the work runs in a one-shot global layout callback.
     */
    private void initScrollView(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int height1 = wm.getDefaultDisplay().getHeight();
        ViewTreeObserver vto = messageTv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed first so the callback runs once; setLayoutParams below triggers another
                // layout pass that would call it again.
                messageTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = messageTv.getHeight();
                ViewGroup.LayoutParams layoutParams = mScrollView.getLayoutParams();
                // Example: a 1920 px display gives h = 960; a 1200 px message is clipped to 960
                // and scrolls, while a 500 px message keeps its 500.
                int h = height1 / 2;
                if (height >= h) {
                    layoutParams.height = h;
                } else {
                    layoutParams.height = height;
                }
                mScrollView.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * 更新dialog
     *
     * @param context
     * @param titleTvStr
     * @param messageTvStr
     * @param noticeStr
     * @param listStr
     * @param leftBtnStr
     * @param rightBtnStr
     * @param leftBtnColor
     * @param rightBtnColor
     * @param iOnclickListener
     */
    public TipsDialog(Context context, String titleTvStr, String messageTvStr, String noticeStr, ArrayList<String> listStr, String leftBtnStr,
                      String rightBtnStr, int leftBtnColor, int rightBtnColor, IOnclickListener iOnclickListener) {
        // Upgrade prompt with button colors. The message view is hidden when its text is null or
        // empty, and the notice view when its text is empty.
        super(context);
        this.titleTvStr = titleTvStr;
        this.messageTvStr = messageTvStr;
        this.noticeStr = noticeStr;
        this.listStr = listStr;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        this.iOnclickListener = iOnclickListener;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        tips_upgrade_ll = (LinearLayout) view.findViewById(R.id.tips_upgrade_ll);
        tips_upgrade_ll.setVisibility(View.VISIBLE);
        messageTv = (TextView) view.findViewById(R.id.tips_upgrade_message_tv);
        if (messageTvStr != null && !messageTvStr.equals("")) {
            messageTv.setVisibility(View.VISIBLE);
        } else {
            messageTv.setVisibility(View.GONE);
        }
        noticeTV = (TextView) view.findViewById(R.id.tips_upgrade_tv);
        if (TextUtils.isEmpty(noticeStr)) {
            noticeTV.setVisibility(View.GONE);
        }

        listView = (ListView) view.findViewById(R.id.tips_upgrade_lv);
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        leftBtn.setTextColor(leftBtnColor);
        rightBtn.setTextColor(rightBtnColor);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }


    /**
     * Message-only variant: the title and notice views are hidden, the icon is shown, and an empty
     * message hides the message view too.
     */
    public TipsDialog(Context context, String titleTvStr, String messageTvStr, String leftBtnStr,
                      String rightBtnStr, int leftBtnColor, int rightBtnColor, IOnclickListener iOnclickListener) {
        super(context);
        this.titleTvStr = titleTvStr;
        this.messageTvStr = messageTvStr;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        this.iOnclickListener = iOnclickListener;
        setCancelable(false);
        view = View.inflate(context, R.layout.tips_dialog, null);
        titleTv = (TextView) view.findViewById(R.id.tips_title_tv);
        titleTv.setVisibility(View.GONE);
        tips_upgrade_ll = (LinearLayout) view.findViewById(R.id.tips_upgrade_ll);
        tips_upgrade_ll.setVisibility(View.VISIBLE);
        view.findViewById(R.id.tips_upgrade_tv).setVisibility(View.GONE);
        view.findViewById(R.id.iv_icon).setVisibility(View.VISIBLE);
        messageTv = (TextView) view.findViewById(R.id.tips_upgrade_message_tv);
        if (TextUtils.isEmpty(messageTvStr)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setVisibility(View.VISIBLE);
        }
        leftBtn = (Button) view.findViewById(R.id.tips_cancel_btn);
        rightBtn = (Button) view.findViewById(R.id.tips_confirm_btn);
        leftBtn.setTextColor(leftBtnColor);
        rightBtn.setTextColor(rightBtnColor);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initDates();
        addListener();
    }

    /**
     * Unit picker on its own layout. Only the confirm button leaves the dialog, and it does not
     * dismiss, so the caller must close it.
     */
    public TipsDialog(Context context, ISelectUnitOnclickListener iSelectUnitOnclickListener) {
        super(context);
        this.iSelectUnitOnclickListener = iSelectUnitOnclickListener;
        view = View.inflate(context, R.layout.unit_dialog, null);
        unit_rg = (RadioGroup) view.findViewById(R.id.unit_rg);
        unit_rb = (RadioButton) view.findViewById(R.id.unit_rb);
        metric_rb = (RadioButton) view.findViewById(R.id.metric_rb);
        sureBtn = (Button) view.findViewById(R.id.sure_btn);
        // Starts with the first option's label, so confirming without touching the radios still
        // returns a value.
        resultStr = unit_rb.getText().toString().trim();
        setContentView(view);
        setCancelable(false);
        unit_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If neither button is checked, for example after a clearCheck, resultStr keeps
                // its previous label.
                if (unit_rb.isChecked()) {
                    resultStr = unit_rb.getText().toString().trim();
                } else if (metric_rb.isChecked()) {
                    resultStr = metric_rb.getText().toString().trim();
                }
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iSelectUnitOnclickListener.sureBtn(resultStr);
            }
        });
    }

    /**
     * Device-update view with no buttons. The UpdateUtil is built with the device details and
     * asked for update info right away.
     */
    public TipsDialog(Context context, int deviceId, String macAddress, String deviceName) {
        super(context);
        view = View.inflate(context, R.layout.update_device_item, null);
        updateProgressBar = (TextView) view.findViewById(R.id.update_device_tv);
        updateDeviceTv = (TextView) view.findViewById(R.id.updateing_device_tv);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        updateModel = new UpdateUtil(context, deviceId, macAddress, deviceName);
        updateModel.getUpdateDeviceInfo();
    }


    /**
     * Shows the raw number as text; for example 42 becomes "42", with no percent sign added.
     */
    public void getUpdateProgress(int info) {
        updateDeviceTv.setText(info + "");
    }

    public void updateSuccess() {
    }

    public void updateFaild() {
    }


    /**
     * One callback per notice line, used only by the two-notice constructor.
     */
    public interface IOnNoticeClickListener {
        void onNoticeClickListener();

        void onNotice2ClickListener();
    }

    /**
     * Each field is written only when its view exists for this variant. Message and button strings
     * must be non-null and non-empty, so blanks keep layout defaults, while a non-null notice
     * string is always written.
     */
    private void initDates() {
        if (!"".equals(titleTvStr) && titleTvStr != null) {
            titleTv.setText(titleTvStr);
        }
        if (!"".equals(messageTvStr) && messageTvStr != null) {
            messageTv.setText(messageTvStr);
        }
        if (noticeStr != null) {
            noticeTV.setText(noticeStr);
        }
        if (!"".equals(leftBtnStr) && leftBtnStr != null) {
            leftBtn.setText(leftBtnStr);
        }
        if (!"".equals(rightBtnStr) && rightBtnStr != null) {
            rightBtn.setText(rightBtnStr);
        }
        if (!"".equals(listStr) && listStr != null) {
            // Rows use dialog_item, and the adapter binds one string to each row.
            tipsDialogAdapter = new TipsDialogAdapter(getContext(), listStr, R.layout.dialog_item);
            listView.setAdapter(tipsDialogAdapter);
        }
    }

    /**
     * <p>自动分割文本</p>
     *
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        DebugLog.e("原始文本=========>" + rawText);
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Usable width is the view width minus horizontal padding; it is zero before layout, which
        // is why this runs from a global layout callback.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // A line that fits in full is copied unchanged, with no per-character measuring.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else { //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    // Widths are summed character by character; for example, at 30 px per
                    // character and 100 px available, three characters fit (90) and the fourth
                    // would reach 120.
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Steps back so the character that overflowed is measured again as the
                        // first one on the new line.
                        --cnt;
                    }
                }
            }
            // Each source line gets a newline, which leaves one extra newline at the very end.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

    /**
     * Both buttons call the callback before dismissing, so the callback runs while the dialog is
     * still showing.
     */
    private void addListener() {
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnclickListener.leftButton();
                dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnclickListener.rightButton();
                dismiss();
            }
        });
    }

    public interface IUpdateResultOnclickListener {
        void result(String result);
    }

    /**
     * Caller callback for the two buttons; which action each side means depends on the labels
     * passed in.
     */
    public interface IOnclickListener {
        void leftButton();

        void rightButton();
    }

    /**
     * Receives the trimmed label of the checked unit option.
     */
    public interface ISelectUnitOnclickListener {
        void sureBtn(String unit);
    }

    /**
     * List adapter for the upgrade list; convert puts each item's string into the row's
     * dialog_item_tv.
     */
    private class TipsDialogAdapter extends LuAdapter<String> {

        public TipsDialogAdapter(Context context, List<String> mDatas, int mItemLayoutId) {
            super(context, mDatas, mItemLayoutId);
        }

        @Override
        public void convert(ViewHolder helper, String item) {
            helper.setString(R.id.dialog_item_tv, item);
        }

    }

    /**
     * After layout, rewraps messageTv with autoSplitText and replaces its text only when the
     * result is non-empty.
     */
    private class OnTvGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            //先去掉监听器，否则还会回调onGlobalLayout方法的
            messageTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            String newText = autoSplitText(messageTv);
            DebugLog.e("分割后文本=========>" + newText);
            if (!TextUtils.isEmpty(newText)) {
                messageTv.setText(newText);
            }
        }
    }
}
