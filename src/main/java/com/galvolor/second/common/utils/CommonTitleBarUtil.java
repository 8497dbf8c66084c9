/*
 * Fills the three sections of an activity's title bar (the left, middle and right LinearLayouts
 * found by resource id) with views built at run time, and can recolour those sections. Every
 * builder ends in the list-taking addTitle, which shows the sections, empties them and adds the
 * new views, so each call replaces what an earlier call built. The addLeftTitle and addRightTitle
 * chains put a back button and the title text in the left section. They pass 0 or sentinel
 * constants down a ladder of private overloads until an index code decides the order of the right
 * views. The addTitleAll family and its relatives instead attach click listeners to the section
 * layouts themselves, and several swap the right view to a rotating refresh drawable on tap.
 * CloseAnimator and the static rightImg/rotateAnimation pair let callers stop that rotation later.
 */
package com.galvolor.second.common.utils;
import com.vallelia.veryfitpro.module.NormalToast;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

import java.util.ArrayList;
import java.util.List;

public class CommonTitleBarUtil {

    private static String tag = "CommonTitleBarUtil";

    /**
     * Ids handed to generated views through setId: leftId for the left icon, titleId for a middle
     * title and rightId for a single right view.
     */
    public static final int leftId = 0;

    public static final int titleId = 1;

    /**
     * rightId0 and rightId1 go on the first and second right image buttons of the addRightTitle
     * chain, so the two can be told apart when both are present.
     */
    public static final int rightId = 2;
    public static final int rightId0 = 3;
    public static final int rightId1 = 4;

    /**
     * leftStrId marks the left title text of the addLeftTitle/addRightTitle chain, and rightStrId
     * marks its right text; those builders never give titleId to their text.
     */
    public static final int leftStrId = 5;
    public static final int rightStrId = 6;

    /**
     * Sentinels compared against the left-image argument: 0 selects R.drawable.cancel. Where it is
     * checked, -1 adds the left view with no image at all.
     */
    public static final int DEFAULT_LEFT_IMAGE = 0;
    public static final int NO_LEFT_IMAGE = -1;
    /**
     * A size or colour of 0 means use defaultTextSize or R.color.black_need. A caller therefore
     * cannot ask for colour 0 (fully transparent black) through these parameters.
     */
    public static final int DEFAULT_MID_TITLESIZE = 0;
    public static final int DEFAULT_MID_TITLECOLOR = 0;

    /**
     * 0 as the right resource selects R.drawable.comfirm in the addTitleAll-style builders.
     */
    public static final int DEFAULT_RIGHT_IMAGE = 0;
    /**
     * Non-final and shared by all callers: text built after this value is reassigned picks up the
     * new size. The unit is sp, because setTextSize(float) takes scaled pixels.
     */
    public static int defaultTextSize = 18;

    /**
     * 获取标题栏左边布局，并显示
     */
    public static LinearLayout getTitleLayoutLeft(Activity activity) {
        // Precondition for every builder: the activity's current content view holds layout_left
        // and the sibling ids used below as LinearLayouts. If an id is missing, findViewById
        // returns null and setVisibility throws. Each lookup also makes its section visible, so
        // even a read-only caller shows it.
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.layout_left);
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }

    /**
     * 获取标题栏中间布局，并显示
     */
    public static LinearLayout getTitleLayoutMid(Activity activity) {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.layout_mid);
        layout.setVisibility(View.VISIBLE);
        return layout;
    }

    /**
     * 获取标题栏右边布局，并显示
     */
    public static LinearLayout getTitleLayoutRight(Activity activity) {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.layout_right);
        layout.setVisibility(View.VISIBLE);
        return layout;
    }

    /**
     * Returns the first view in the right section, or null when the section is empty, for example
     * after addTitleMid has cleared it. As a side effect the lookup makes the right section
     * visible and logs its child count.
     */
    public static View getTitleLayoutRightChild(Activity activity) {
        LinearLayout layout = getTitleLayoutRight(activity);
        int childCount = layout.getChildCount();
        DebugLog.d("childCount====>" + childCount);
        if (childCount > 0) {
            View child = layout.getChildAt(0);
            return child;
        } else {
            return null;
        }
    }

    /**
     * 设置标题栏布局背景色
     *
     * @param location 0左边，1中间，2右边，其他为整个标题栏
     */
    public static void setTitleLayoutBgcolor(Activity activity, int bgcolor, int location) {
        // Location 3 and every unlisted value resolve to layout_parent, so location 7 also colours
        // the whole bar. bgcolor is an ARGB colour value, not a resource id.
        LinearLayout linerLayout = null;
        switch (location) {
            case 0:
                linerLayout = getTitleLayoutLeft(activity);
                break;
            case 1:
                linerLayout = getTitleLayoutMid(activity);
                break;
            case 2:
                linerLayout = getTitleLayoutRight(activity);
                break;
            case 3:
                linerLayout = getTitleLayoutAll(activity);
                break;
            default:
                linerLayout = getTitleLayoutAll(activity);
                break;
        }

        linerLayout.setBackgroundColor(bgcolor);
    }

    /**
     * Passes 3, which the switch maps to layout_parent.
     */
    public static void setTitleLayoutAllBgcolor(Activity activity, int bgcolor) {
        setTitleLayoutBgcolor(activity, bgcolor, 3);
    }

    /**
     * 获取标题栏所有布局，并显示
     */
    public static LinearLayout getTitleLayoutAll(Activity activity) {
        // This is the whole-bar layout that the location switches use for 3 and for unlisted
        // values.
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.layout_parent);
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }

    /**
     * 清空标题栏并添加各部分视图
     *
     * @param leftViews
     *            左边布局的视图
     * @param midViews
     *            中间布局的视图
     * @param rightViews
     *            右边布局的视图
     */
    public static void addTitle(Activity activity, List<View> leftViews, List<View> midViews,
                                List<View> rightViews) {
        // Each section is fetched through its getter, which makes all three visible even when the
        // matching list is null. An unused section is therefore shown empty rather than hidden.
        LinearLayout leftLayout = CommonTitleBarUtil.getTitleLayoutLeft(activity);
        LinearLayout midLayout = CommonTitleBarUtil.getTitleLayoutMid(activity);
        LinearLayout rightLayout = CommonTitleBarUtil.getTitleLayoutRight(activity);

        // All three sections are emptied before anything is added, so every builder replaces the
        // bar instead of appending to it, and a null list leaves its section empty. removeAllViews
        // drops only children: a click listener that an earlier builder put on a section layout
        // stays attached across later calls.
        leftLayout.removeAllViews();
        midLayout.removeAllViews();
        rightLayout.removeAllViews();

        if (leftViews != null) {
            // Views are added in list order. addView throws IllegalStateException for a view that
            // already has a parent, so every call needs freshly built views.
            for (View view : leftViews) {
                leftLayout.addView(view);
            }
        }

        if (midViews != null) {
            for (View view : midViews) {
                midLayout.addView(view);
            }
        }

        if (rightViews != null) {
            for (View view : rightViews) {
                rightLayout.addView(view);
            }
        }

    }

    /**
     * 添加左边按钮和标题
     */
    public static void addTitle(final Activity activity, int imageResources, TextView text,
                                OnClickListener onClickListener, List<View> midViews, List<View> rightViews) {
        // The left section receives exactly two views: this button, then the caller's text.
        List<View> views = new ArrayList<View>();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the button gets the 20 px left margin; the text keeps whatever layout params it
        // already carries.
        params.setMargins(20, 0, 0, 0);
        params.gravity = Gravity.LEFT | Gravity.CENTER
                | Gravity.CENTER_VERTICAL;

        ImageButton leftImageView = new ImageButton(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        // 0 picks R.drawable.cancel, and any value other than -1 is used as a drawable resource
        // id. -1 sets no image, but the button is still added with its margin and click handling.
        // So addLeftTitle(activity, NO_LEFT_IMAGE, "x", null) yields an empty, transparent tap
        // target before the text.
        if (imageResources == DEFAULT_LEFT_IMAGE) {
            leftImageView.setImageResource(R.drawable.cancel);
        } else if (imageResources != NO_LEFT_IMAGE) {
            leftImageView.setImageResource(imageResources);
        }
        // Colour 0 is transparent and replaces the default button background.
        leftImageView.setBackgroundColor(0);

        // With no listener, both the button and the text finish the activity, so tapping the title
        // also acts as back. With a listener, the same instance serves both views. text must be
        // non-null, because a listener is set on it in either branch.
        if (onClickListener == null) {
            leftImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        activity.finish();
                    }

                }
            });

        } else {
            leftImageView.setOnClickListener(onClickListener);
            text.setOnClickListener(onClickListener);
        }
        views.add(leftImageView);
        views.add(text);

        // midViews and rightViews pass through unchanged, so a null list here empties that
        // section.
        CommonTitleBarUtil.addTitle(activity, views, midViews, rightViews);

    }

    /**
     * 添加左边按钮和标题
     *
     * @param txtSize
     *            大小（sp）
     */
    public static void addTitle(final Activity activity, int imageResources, String title,
                                int txtSize, int txtColor, OnClickListener onClickListener, List<View> midViews,
                                List<View> rightViews) {
        TextView text = new TextView(activity);
        text.setText(title);
        // The id is leftStrId (5), not titleId, so updateTitleText does not target this text.
        text.setId(CommonTitleBarUtil.leftStrId);
        //修改标题栏位数
        text.setMaxEms(9);
        // Combined with maxEms 9 and END ellipsizing, a title wider than nine ems is cut to one
        // line ending in an ellipsis rather than wrapping.
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        // A txtSize of 0 becomes defaultTextSize, so 0 gives 18 sp while the field keeps its
        // initial value. Any other number is used as sp directly, so 14 gives 14 sp.
        if (txtSize == DEFAULT_MID_TITLESIZE) {
            text.setTextSize(defaultTextSize);
        } else {
            text.setTextSize(txtSize);
        }
        // A colour of 0 is replaced by R.color.black_need from the activity's resources; other
        // values are ARGB ints passed straight to the view.
        if (txtColor == DEFAULT_MID_TITLECOLOR) {
            text.setTextColor(activity.getResources().getColor(R.color.black_need));
        } else {
            text.setTextColor(txtColor);
        }
        CommonTitleBarUtil.addTitle(activity, imageResources, text, onClickListener, midViews,
                rightViews);
    }

    /**
     * Left-only form: the middle and right lists are null, so both of those sections end up empty.
     */
    public static void addLeftTitle(final Activity activity, int imageResources, String title,
                                    int txtSize, int txtColor, OnClickListener onClickListener) {
        CommonTitleBarUtil.addTitle(activity, imageResources, title, txtSize, txtColor,
                onClickListener, null, null);
    }

    public static void addLeftTitle(final Activity activity, String title, int txtSize,
                                    int txtColor, OnClickListener onClickListener) {
        // Forces the default cancel icon for the back button.
        addLeftTitle(activity, DEFAULT_LEFT_IMAGE, title, txtSize, txtColor, onClickListener);
    }

    /**
     * 添加左边按钮标题
     *
     * @param leftResId
     *            左边图标ID，默认图标传DEFAULT_LEFT_IMAGE，不显示图标传NO_LEFT_IMAGE
     * @param title
     *            左边标题
     * @param onClickListener
     *            左边监听事件
     */
    public static void addLeftTitle(final Activity activity, int leftResId, String title,
                                    OnClickListener onClickListener) {
        // Both sentinels are 0, so the text is defaultTextSize in R.color.black_need.
        CommonTitleBarUtil.addLeftTitle(activity, leftResId, title, DEFAULT_MID_TITLESIZE,
                DEFAULT_MID_TITLECOLOR, onClickListener);
    }

    /**
     * Funnel for the whole addRightTitle chain: the back button and title always land in the left
     * section, the middle section is emptied, and rightViews fills the right section.
     */
    private static void addRightTitle(final Activity activity, int leftResId, String title,
                                      int txtSize, int txtColor, OnClickListener onClickListener, List<View> rightViews) {
        CommonTitleBarUtil.addTitle(activity, leftResId, title, txtSize, txtColor, onClickListener,
                null, rightViews);
    }

    /**
     * 按index决定右边视图的排列：0和4只有view1，1和3为view1、view2，2为view2、view1
     */
    private static void addRightTitle(final Activity activity, int leftResId, String title,
                                      int txtSize, int txtColor, OnClickListener onClickListener, View view1, View view2,
                                      int index) {
        // One LayoutParams instance is shared by view1 and view2, with a 10 px right margin and
        // right, centred gravity.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 10, 0);
        params.gravity = Gravity.RIGHT | Gravity.CENTER | Gravity.CENTER_VERTICAL;

        List<View> rightViews = new ArrayList<View>();
        // Index codes as the public overloads use them: 0 gives text only, 1 text then image, 2
        // image then text (view2 first), 3 two images in order, and 4 one image. For codes 1 to 3,
        // view2 must be non-null, because setLayoutParams is called on it. Any index outside 0 to
        // 4 leaves rightViews empty, which clears the right section.
        switch (index) {
            case 0:
                view1.setLayoutParams(params);
                rightViews.add(view1);
                break;
            case 1:
                view1.setLayoutParams(params);
                view2.setLayoutParams(params);
                rightViews.add(view1);
                rightViews.add(view2);
                break;
            case 2:
                view1.setLayoutParams(params);
                view2.setLayoutParams(params);
                rightViews.add(view2);
                rightViews.add(view1);
                break;
            case 3:
                view1.setLayoutParams(params);
                view2.setLayoutParams(params);
                rightViews.add(view1);
                rightViews.add(view2);
                break;
            case 4:
                view1.setLayoutParams(params);
                rightViews.add(view1);
                break;
        }
        addRightTitle(activity, leftResId, title, txtSize, txtColor, onClickListener, rightViews);
    }

    private static void addRightTitle(final Activity activity, int leftResId, String title,
                                      int txtSize, int txtColor, OnClickListener onClickListener, String rightStr,
                                      int rightSize, int rightColor, OnClickListener rightStrOnclick, int rightImageResId,
                                      OnClickListener rightImageOnlick, int index) {
        // Same zero-means-default rule as the left text: size 0 becomes defaultTextSize, and
        // colour 0 becomes R.color.black_need.
        if (rightSize == 0) {
            rightSize = defaultTextSize;
        }
        if (rightColor == 0) {
            rightColor = activity.getResources().getColor(R.color.black_need);
        }

        // The right text view is always created, even when rightStr is null, and it carries
        // rightStrId.
        TextView text = new TextView(activity);
        text.setText(rightStr);
        text.setTextSize(rightSize);
        text.setTextColor(rightColor);
        text.setId(CommonTitleBarUtil.rightStrId);
        if (rightStrOnclick != null) {
            text.setOnClickListener(rightStrOnclick);
        }
        // The image button is built only for a non-zero rightImageResId. Otherwise null goes on as
        // view2, which index codes 0 and 4 never touch.
        ImageButton button = null;
        if (rightImageResId != 0) {
            button = new ImageButton(activity);
            button.setImageResource(rightImageResId);
            button.setBackgroundColor(0);
            // Padding of left 6, top 6, right 0 and bottom 15 px, the same inset every right image
            // button in this chain receives.
            button.setPadding(6, 6, 0, 15);
            button.setId(CommonTitleBarUtil.rightId0);
            if (rightImageOnlick != null) {
                button.setOnClickListener(rightImageOnlick);
            }
        }

        addRightTitle(activity, leftResId, title, txtSize, txtColor, onClickListener, text, button,
                index);
    }

    private static void addRightTitle(final Activity activity, int leftResId, String title,
                                      OnClickListener onClickListener, String rightStr,
                                      int rightTxtSize, int rightTxtColor, OnClickListener rightStrOnclick, int rightImgResId,
                                      OnClickListener rightImgOnclick, int index) {
        // Left-title size and colour are both 0, which means the defaults.
        addRightTitle(activity, leftResId, title, 0, 0, onClickListener, rightStr,
                rightTxtSize, rightTxtColor, rightStrOnclick, rightImgResId, rightImgOnclick, index);
    }

    private static void addRightTitle(final Activity activity, int leftResId, String title,
                                      OnClickListener onClickListener, String rightStr, OnClickListener rightStrOnclick,
                                      int rightImgResId, OnClickListener rightImgOnclick, int index) {
        // Right-text size and colour are both 0, which means the defaults.
        addRightTitle(activity, leftResId, title, onClickListener, rightStr, 0, 0,
                rightStrOnclick, rightImgResId, rightImgOnclick, index);
    }

    /**
     * 设置标题栏右边图片按钮
     */
    private static void addRightTitle(final Activity activity, int leftResId, String title,
                                      int txtSize, int txtColor, OnClickListener onClickListener, int imageResId1,
                                      OnClickListener onClick1, int imageResId2, OnClickListener onClick2, int index) {
        // Each image button is created only for a non-zero resource id and is otherwise passed on
        // as null. Index codes 0 and 4 read only the first one.
        ImageButton rightImageView1 = null;
        ImageButton rightImageView2 = null;
        if (imageResId1 != 0) {
            rightImageView1 = new ImageButton(activity);
            rightImageView1.setImageResource(imageResId1);
            rightImageView1.setPadding(6, 6, 0, 15);
            // The two buttons get different ids (rightId0 and rightId1), so lookups by id can tell
            // them apart.
            rightImageView1.setId(CommonTitleBarUtil.rightId0);
            rightImageView1.setBackgroundColor(0);
            if (onClick1 != null) {
                rightImageView1.setOnClickListener(onClick1);
            }
        }
        if (imageResId2 != 0) {
            rightImageView2 = new ImageButton(activity);
            rightImageView2.setImageResource(imageResId2);
            rightImageView2.setPadding(6, 6, 0, 15);
            rightImageView2.setId(CommonTitleBarUtil.rightId1);
            rightImageView2.setBackgroundColor(0);
            if (onClick2 != null) {
                rightImageView2.setOnClickListener(onClick2);
            }
        }

        addRightTitle(activity, leftResId, title, txtSize, txtColor, onClickListener,
                rightImageView1, rightImageView2, index);
    }

    private static void addRightTitle(final Activity activity, int leftResId, String title,
                                      OnClickListener onClickListener, int imageResId1, OnClickListener onClick1,
                                      int imageResId2, OnClickListener onClick2, int index) {
        addRightTitle(activity, leftResId, title, 0, 0, onClickListener, imageResId1, onClick1,
                imageResId2, onClick2, index);
    }

    private static void addRightTitle(final Activity activity, String title,
                                      OnClickListener onClickListener, int imageResId1, OnClickListener onClick1,
                                      int imageResId2, OnClickListener onClick2, int index) {
        // Fixes the default cancel icon on the left.
        addRightTitle(activity, CommonTitleBarUtil.DEFAULT_LEFT_IMAGE, title, onClickListener,
                imageResId1, onClick1, imageResId2, onClick2, index);
    }

    private static void addLeftTitle(final Activity activity, String title,
                                     OnClickListener onClickListener) {
        addLeftTitle(activity, DEFAULT_LEFT_IMAGE, title, onClickListener);
    }

    /**
     * Null listener: the default back button and the title text both finish the activity.
     */
    public static void addLeftTitle(final Activity activity, String title) {
        addLeftTitle(activity, title, null);
    }

    public static void addRightTitle(final Activity activity, String title, OnClickListener listr1,
                                     String rightStr, OnClickListener listr2) {
        // Trace: with index 0 and image id 0, no button is built, and the right section holds only
        // the rightStr text, which listr2 handles. listr1 handles the left button and title.
        addRightTitle(activity, DEFAULT_LEFT_IMAGE, title, listr1, rightStr, listr2, 0, null, 0);
    }

    public static void addRightTitle(final Activity activity, String title, OnClickListener listr1,
                                     String rightStr, OnClickListener listr2, int imgResId, OnClickListener imgOnClick) {
        // Index 1 puts the text first and the image button second. imgResId must be non-zero,
        // because this index lays out view2.
        addRightTitle(activity, DEFAULT_LEFT_IMAGE, title, listr1, rightStr, listr2, imgResId,
                imgOnClick, 1);
    }

    public static void addRightTitle(final Activity activity, String title, OnClickListener listr1,
                                     int imgResId, OnClickListener imgOnClick, String rightStr, OnClickListener listr2) {
        // Same arguments as the overload above, but index 2 places the image button before the
        // text in the right section.
        addRightTitle(activity, DEFAULT_LEFT_IMAGE, title, listr1, rightStr, listr2, imgResId,
                imgOnClick, 2);
    }

    public static void addRightTitle(final Activity activity, String title, OnClickListener listr1,
                                     int imgResId, OnClickListener imgOnClick) {
        // The second image id is 0 and the index is 4, so only one image button, with id rightId0,
        // reaches the right section.
        addRightTitle(activity, title, listr1, imgResId, imgOnClick, 0, null, 4);
    }

    public static void addRightTitle(final Activity activity, String title, OnClickListener listr1,
                                     int imgResId1, OnClickListener imgOnClick1, int imgResId2, OnClickListener imgOnClick2) {
        // Index 3: both image buttons, first then second, with ids rightId0 and rightId1.
        addRightTitle(activity, title, listr1, imgResId1, imgOnClick1, imgResId2, imgOnClick2, 3);
    }

    public static void addRightTitle(final Activity activity, TextView leftText,
                                     OnClickListener leftOnClick, int imageResId, OnClickListener imageOnClick) {
        List<View> rightViews = new ArrayList<View>();
        new ImageButton(activity);

        // Unlike the other right builders, the caller supplies the left TextView, and the left
        // icon is the default cancel drawable (image argument 0). This button has no layout params
        // set, so addView gives it the layout's defaults.
        ImageButton rightImageView = new ImageButton(activity);
        rightImageView.setImageResource(imageResId);
        rightImageView.setBackgroundColor(0);
        rightImageView.setPadding(6, 6, 0, 15);
        rightImageView.setId(CommonTitleBarUtil.rightId0);
        if (imageOnClick != null) {
            rightImageView.setOnClickListener(imageOnClick);
        }
        rightViews.add(rightImageView);
        // leftText must be non-null, because addTitle attaches the left listener, or the finish
        // fallback, to it.
        addTitle(activity, 0, leftText, leftOnClick, null, rightViews);
    }

    /**
     * 左边图标、中间标题和右边图标，点击右边时显示刷新动画
     */
    public static void addTitleAll(final Activity activity, int leftResId, String title,
                                   int rightResId, OnClickListener leftOnClickListener, final OnClickListener rightOnClickListener) {
        // One WRAP_CONTENT params instance with no margins or gravity is shared by all three
        // views, unlike the addRightTitle chain.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        // Icons here are set as view backgrounds, not as image content, so the drawable is
        // stretched to the view's bounds. 0 selects cancel.
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        // White 16 sp title with id titleId, which is the view updateTitleText looks up later.
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        // 右边按钮
        final ImageView rightImageView = new ImageView(activity);
        rightImageView.setLayoutParams(params);
        rightImageView.setId(CommonTitleBarUtil.rightId);
        rightImageView.setPadding(0, 0, 0, 0);
        if (rightResId == DEFAULT_RIGHT_IMAGE) {
            rightImageView.setBackgroundResource(R.drawable.comfirm);
        } else {
            rightImageView.setBackgroundResource(rightResId);
        }

        // Listeners go on the section layouts rather than on the icons, so the whole section is
        // the tap target. A null left listener makes a left tap finish the activity.
        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        // A right tap with a listener switches the background to R.drawable.refresh, starts
        // R.anim.progress_drawable on the view, and then calls the listener. This method keeps no
        // handle for stopping that animation; the CloseAnimator overload and bloodAddTitleAll do.
        // Without a listener, a right tap finishes the activity.
        CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightOnClickListener != null) {
                    rightImageView.setBackgroundResource(R.drawable.refresh);
                    Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                    rightImageView.startAnimation(rotateAnimation);
                    rightOnClickListener.onClick(v);
                } else {
                    activity.finish();
                }
            }

        });

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightImageView);

        // addTitle runs after the listeners are attached. It removes only child views, so the
        // order of these steps does not affect the listeners.
        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

    /**
     * Builds the same bar as addTitleAll, but a right tap only forwards to the listener: the
     * drawable does not change and nothing rotates. With a null listener the tap does nothing
     * instead of finishing the activity.
     */
    public static void addTitleAllNoAnimation(final Activity activity, int leftResId, String title,
                                              int rightResId, OnClickListener leftOnClickListener, final OnClickListener rightOnClickListener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        // 右边按钮
        final ImageView rightImageView = new ImageView(activity);
        rightImageView.setLayoutParams(params);
        rightImageView.setId(CommonTitleBarUtil.rightId);
        rightImageView.setPadding(0, 0, 0, 0);
        if (rightResId == DEFAULT_RIGHT_IMAGE) {
            rightImageView.setBackgroundResource(R.drawable.comfirm);
        } else {
            rightImageView.setBackgroundResource(rightResId);
        }

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightOnClickListener != null) {
                    rightOnClickListener.onClick(v);
                }
            }

        });

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightImageView);

        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

    /**
     * 左边图标、中间标题和右边图标，设备已连接时点击右边才刷新，否则提示未连接
     */
    public static void addTitleAll(final Activity activity, int leftResId, String title,
                                   int rightResId, OnClickListener leftOnClickListener, final OnClickListener rightOnClickListener,
                                   final boolean isConnect) {

        // The connection check runs on every tap through
        // BleManager.getInstance().isDeviceConnected(), so the state at tap time decides what
        // happens.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        // 右边按钮
        final ImageView rightImageView = new ImageView(activity);
        rightImageView.setLayoutParams(params);
        rightImageView.setId(CommonTitleBarUtil.rightId);
        rightImageView.setPadding(0, 0, 0, 0);
        if (rightResId == DEFAULT_RIGHT_IMAGE) {
            rightImageView.setBackgroundResource(R.drawable.comfirm);
        } else {
            rightImageView.setBackgroundResource(rightResId);
        }

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh animation starts and the listener runs only when a listener is given
                // and the device is connected. Otherwise, including when the listener is null,
                // NormalToast shows R.string.fresh_disConn with 1000 as its duration argument, and
                // the activity is not finished.
                if (rightOnClickListener != null && BleManager.getInstance().isDeviceConnected()) {
                    rightImageView.setBackgroundResource(R.drawable.refresh);
                    Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                    rightImageView.startAnimation(rotateAnimation);
                    rightOnClickListener.onClick(v);
                } else {
                    NormalToast
                            .showToast(activity, activity.getResources().getString(R.string.fresh_disConn),
                                    1000);
                }
            }

        });

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightImageView);

        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

    /**
     * Handle for stopping the rotation started by the CloseAnimator overload of addTitleAll. view
     * is filled by that overload, so close() does nothing until the bar has been built. close()
     * restores R.drawable.comfirm even when a custom rightResId was given. One instance tracks
     * only the most recent bar built with it.
     */
    public static class CloseAnimator {
        private ImageView view;

        public void close() {
            if (view != null) {
                view.clearAnimation();
                view.setBackgroundResource(R.drawable.comfirm);
            }
        }
    }


    /**
     * In this variant the caller's listener runs after a delay, and the caller ends the rotation
     * through closeAnimator.close(). closeAnimator must be non-null, because its view field is
     * written while the bar is built.
     */
    public static void addTitleAll(final Activity activity, int leftResId, String title,
                                   int rightResId, OnClickListener leftOnClickListener, final OnClickListener rightOnClickListener,
                                   final CloseAnimator closeAnimator) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        // The title is 18 sp here, against 16 sp in the other icon variants.
        titleTv.setTextSize(18);

        // 右边按钮
        final ImageView rightImageView = new ImageView(activity);
        // Binding the view to the animator during the build is what lets close() reach it once the
        // caller's work is done.
        closeAnimator.view = rightImageView;
        rightImageView.setLayoutParams(params);
        rightImageView.setId(CommonTitleBarUtil.rightId);
        rightImageView.setPadding(0, 0, 0, 0);
        if (rightResId == DEFAULT_RIGHT_IMAGE) {
            rightImageView.setBackgroundResource(R.drawable.comfirm);
        } else {
            rightImageView.setBackgroundResource(rightResId);
        }

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (rightOnClickListener != null) {
                    rightImageView.setBackgroundResource(R.drawable.refresh);
                    Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                    rightImageView.startAnimation(rotateAnimation);
                    // The caller's listener runs 500 ms after the click, once the refresh drawable
                    // and rotation have been set, and the main thread keeps drawing meanwhile.
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rightOnClickListener.onClick(v);
                        }
                    }, 500);

                } else {
                    // Null listener: a right tap finishes the activity, as in the first
                    // addTitleAll.
                    activity.finish();
                }
            }

        });

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightImageView);

        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

    /**
     * Text-only bar: left, middle and right are white 18 sp TextViews. isConnect is captured when
     * the bar is built, so a later change in connection state needs a rebuild to take effect.
     */
    public static void addTitleAll(final Activity activity, String leftName, String title,
                                   String rightName, OnClickListener leftOnClickListener, final OnClickListener rightOnClickListener,
                                   final boolean isConnect) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final TextView leftTextView = new TextView(activity);
        leftTextView.setLayoutParams(params);
        leftTextView.setId(CommonTitleBarUtil.leftId);
        leftTextView.setPadding(0, 0, 0, 0);
        leftTextView.setText(leftName);
        leftTextView.setTextColor(activity.getResources().getColor(R.color.white));
        leftTextView.setTextSize(18);

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(18);

        // 右边按钮
        final TextView rightTextView = new TextView(activity);
        rightTextView.setLayoutParams(params);
        rightTextView.setId(CommonTitleBarUtil.rightId);
        rightTextView.setPadding(0, 0, 0, 0);
        rightTextView.setText(rightName);
        rightTextView.setTextColor(activity.getResources().getColor(R.color.white));
        rightTextView.setTextSize(18);

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener and isConnect true, the right text is blanked, and the text view
                // itself shows the refresh drawable and rotates. The label stays empty unless the
                // caller sets it again. Otherwise the disconnected toast is shown.
                if (rightOnClickListener != null && isConnect) {
                    rightTextView.setText("");
                    rightTextView.setBackgroundResource(R.drawable.refresh);
                    Animation rotateAnimation = AnimationUtils.loadAnimation(activity,
                            R.anim.progress_drawable);
                    rightTextView.startAnimation(rotateAnimation);
                    rightOnClickListener.onClick(v);
                } else {
                    NormalToast
                            .showToast(activity, activity.getResources().getString(R.string.fresh_disConn),
                                    1000);
                }
            }

        });

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftTextView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightTextView);

        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

    /**
     * Single static slots shared by every bloodAddTitleAll call: a later call, from any activity,
     * replaces rightImg, so closeAnimation acts only on the most recent bar. rotateAnimation is
     * set only when a connected tap starts the rotation.
     */
    static Animation rotateAnimation;
    static ImageView rightImg;

    /**
     * 左边图标、中间标题和右边图标，右边动画可通过closeAnimation()关闭
     */
    public static void bloodAddTitleAll(final Activity activity, int leftResId, String title,
                                        int rightResId, OnClickListener leftOnClickListener, final OnClickListener rightOnClickListener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        // 右边按钮
        rightImg = new ImageView(activity);
        rightImg.setBackground(null);
        rightImg.clearAnimation();
        rightImg.setLayoutParams(params);
        // This view is kept in the static rightImg slot, which is how closeAnimation reaches it
        // after a tap has started the rotation.
        rightImg.setId(CommonTitleBarUtil.rightId);
        rightImg.setPadding(0, 0, 0, 0);
        if (rightResId == DEFAULT_RIGHT_IMAGE) {
            rightImg.setBackgroundResource(R.drawable.comfirm);
        } else {
            rightImg.setBackgroundResource(rightResId);
        }

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightOnClickListener != null) {
                    // The connection check applies only when a listener is given. If the device is
                    // not connected, DialogUtil.showToast shows R.string.fresh_disConn and the
                    // icon stays unchanged. If it is connected, the rotation starts, is recorded
                    // in rotateAnimation, and then the listener runs. A null listener finishes the
                    // activity.
                    if (!BleManager.getInstance().isDeviceConnected()) {
                        DialogUtil.showToast(R.string.fresh_disConn);
                    } else {
                        rightImg.setBackgroundResource(R.drawable.refresh);
                        rotateAnimation = AnimationUtils.loadAnimation(activity,
                                R.anim.progress_drawable);
                        rightImg.startAnimation(rotateAnimation);
                        rightOnClickListener.onClick(v);
                    }

                } else {
                    activity.finish();
                }
            }

        });

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightImg);

        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

    /**
     * Callable at any time: before any bloodAddTitleAll, both checks skip. Otherwise it stops the
     * rotation on the stored view and restores R.drawable.comfirm whatever rightResId was. It then
     * cancels and drops the stored animation, so a second call finds only the view.
     */
    public static void closeAnimation() {
        if (rightImg != null) {
            rightImg.clearAnimation();
            rightImg.setBackgroundResource(R.drawable.comfirm);
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }

    /**
     * Drawable counterpart of setTitleLayoutAllBgcolor; 3 selects layout_parent.
     */
    public static void setTitleLayoutAllBackground(Activity activity, Drawable drawable) {
        setTitleLayoutBackground(activity, drawable, 3);
    }

    public static void setTitleLayoutBackground(Activity activity, Drawable drawable, int location) {
        LinearLayout linerLayout = null;
        // Same location mapping as setTitleLayoutBgcolor: 0 is the left section, 1 the middle, 2
        // the right, and 3 or any other value the whole bar.
        switch (location) {
            case 0:
                linerLayout = getTitleLayoutLeft(activity);
                break;
            case 1:
                linerLayout = getTitleLayoutMid(activity);
                break;
            case 2:
                linerLayout = getTitleLayoutRight(activity);
                break;
            case 3:
                linerLayout = getTitleLayoutAll(activity);
                break;
            default:
                linerLayout = getTitleLayoutAll(activity);
                break;
        }

        // setBackground(Drawable) needs API level 16 or higher; passing null removes the layout's
        // background.
        linerLayout.setBackground(drawable);
    }

    /**
     * 左边图标和中间标题
     */
    public static void addTitleLeftAndMid(final Activity activity, int leftResId, String title,
                                          OnClickListener leftOnClickListener) {

        // The right list is null, so addTitle empties the right section while still making it
        // visible. Any click listener a previous builder put on that section stays attached.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);

        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, null);

    }

    /**
     * 只有中间标题
     */
    public static void addTitleMid(final Activity activity, String title) {

        // Only the middle list is non-null, so the left and right sections are emptied. Listeners
        // that earlier builders put on their layouts remain.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);

        CommonTitleBarUtil.addTitle(activity, null, midViews, null);

    }

    /**
     * Middle title plus right text, with no left content. The right listener is attached after
     * addTitle, which touches only children, so the order does not matter. With a null listener,
     * the right section keeps whatever listener it had before.
     */
    public static void addMiddleAndRightText(Activity activity, String title, String righttext,
                                             OnClickListener rightOnClickListener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        // 右边
        TextView rightTv = new TextView(activity);
        rightTv.setLayoutParams(params);
        rightTv.setId(CommonTitleBarUtil.rightId);
        // The 15 px of right padding is on the text view itself, not on the section layout.
        rightTv.setPadding(0, 0, 15, 0);
        rightTv.setText(righttext);
        rightTv.setTextColor(activity.getResources().getColor(R.color.white));
        rightTv.setTextSize(16);

        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightTv);

        CommonTitleBarUtil.addTitle(activity, null, midViews, rightViews);
        if (rightOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(rightOnClickListener);
        }

    }

    /**
     * Precondition: a TextView with id titleId exists, which means the bar came from a builder
     * that creates a middle title. The left text of the addLeftTitle/addRightTitle chain uses
     * leftStrId instead, so this lookup does not reach it.
     */
    public static void updateTitleText(Activity activity, String title) {
        TextView titleTv = (TextView) activity.findViewById(CommonTitleBarUtil.titleId);
        titleTv.setText(title);
    }

    /**
     * Left icon, middle title and right text, with the right text at 14 sp against the 16 sp
     * title. Unlike the other addTitleAll-style builders, this one honours NO_LEFT_IMAGE: -1
     * leaves the left view without a background, but the view is still added and the left section
     * still handles taps.
     */
    public static void addTitleLeftAndMidAndRight(final Activity activity, int leftResId, String title, String righttext,
                                                  OnClickListener leftOnClickListener, OnClickListener rightOnClickListener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else if (leftResId != NO_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        // 右边
        TextView rightTv = new TextView(activity);
        rightTv.setLayoutParams(params);
        rightTv.setId(CommonTitleBarUtil.rightId);
        rightTv.setPadding(0, 0, 15, 0);
        rightTv.setText(righttext);
        rightTv.setTextColor(activity.getResources().getColor(R.color.white));
        rightTv.setTextSize(14);

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        // A null right listener attaches nothing, leaving any earlier listener on the right
        // section.
        if (rightOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(rightOnClickListener);
        }

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightTv);

        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

    /**
     * The right view shows rightRes as image content with 10 px of padding on every side, rather
     * than as a background as the addTitleAll variants do. rightRes is used as given, with no
     * DEFAULT_RIGHT_IMAGE check.
     */
    public static void addTitleLeftAndMidAndRightImage(final Activity activity, int leftResId, String title, int rightRes,
                                                       OnClickListener leftOnClickListener, OnClickListener rightOnClickListener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 左边
        final ImageView leftImageView = new ImageView(activity);
        leftImageView.setLayoutParams(params);
        leftImageView.setId(CommonTitleBarUtil.leftId);
        leftImageView.setPadding(0, 0, 0, 0);
        if (leftResId == DEFAULT_LEFT_IMAGE) {
            leftImageView.setBackgroundResource(R.drawable.cancel);
        } else {
            leftImageView.setBackgroundResource(leftResId);
        }

        // 中间
        TextView titleTv = new TextView(activity);
        titleTv.setLayoutParams(params);
        titleTv.setId(CommonTitleBarUtil.titleId);
        titleTv.setPadding(0, 0, 0, 0);
        titleTv.setText(title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.white));
        titleTv.setTextSize(16);

        // 右边
        ImageView rightImage = new ImageView(activity);
        rightImage.setLayoutParams(params);
        rightImage.setId(CommonTitleBarUtil.rightId);
        rightImage.setImageResource(rightRes);
        rightImage.setPadding(10, 10, 10, 10);

        if (leftOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(leftOnClickListener);
        } else {
            CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                        }
                    });
        }

        if (rightOnClickListener != null) {
            CommonTitleBarUtil.getTitleLayoutRight(activity).setOnClickListener(rightOnClickListener);
        }

        List<View> leftViews = new ArrayList<View>();
        leftViews.add(leftImageView);
        List<View> midViews = new ArrayList<View>();
        midViews.add(titleTv);
        List<View> rightViews = new ArrayList<View>();
        rightViews.add(rightImage);

        // Replaces all three sections. The listeners set above stay on the section layouts, not on
        // these views.
        CommonTitleBarUtil.addTitle(activity, leftViews, midViews, rightViews);

    }

}
