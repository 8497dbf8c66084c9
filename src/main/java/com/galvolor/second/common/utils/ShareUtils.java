/*
 * Static helpers that post an image and app-name text to social platforms through ShareSDK. Most
 * platforms get two overloads. The one taking an Activity first calls ScreenShot.shoot on it, and
 * several of those delete the file at path beforehand. The one without an Activity shares whatever
 * file already sits at path. Each share method fills a ShareParams, looks up the Platform by its
 * NAME, attaches a PlatformActionListener, and then calls share; Facebook does the last two steps
 * only when the lookup is non-null. The listener logs, sometimes shows a toast, and forwards the
 * outcome with a SHARE_TYEP_ code to an optional OnShareListener. Shared state is the static path,
 * SHARE_TEXT and SHARE_TITLE; shareToType is a generic variant keyed by platform name, and
 * bmpToByteArray and buildTransaction stand apart from the share flow.
 */
package com.galvolor.second.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.flickr.Flickr;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.kakao.talk.KakaoTalk;
import cn.sharesdk.line.Line;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.vkontakte.VKontakte;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.whatsapp.WhatsApp;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

/**
 * All members are static. The only mutable shared state is path, which every share method except
 * shareToType and shareToKakaoTalk reads at call time, so reassigning it redirects the image of
 * later shares.
 */
public class ShareUtils {
    /*
         *all platform constant
         */
    public static final int SHARE_TYEP_TWITTER = 1;
    /**
     * With the Twitter code above, these form thirteen distinct codes from 1 to 13. Each share
     * method passes its own code to OnShareListener, so one listener used for several platforms
     * can tell the results apart only while the values stay unique.
     */
    public static final int SHARE_TYEP_FACEBOOK = 2;
    public static final int SHARE_TYEP_WHATSAPP = 3;
    public static final int SHARE_TYEP_INSTAGRAM = 4;
    public static final int SHARE_TYEP_LINKEDIN = 5;
    public static final int SHARE_TYEP_FLICKR = 6;
    public static final int SHARE_TYEP_EMAIL = 7;
    public static final int SHARE_TYEP_WECHAT = 8;
    public static final int SHARE_TYEP_QQ = 9;
    /**
     * This is the code reported by the shareToFirends overloads, which post to WechatMoments
     * rather than to the Wechat platform used by shareToWeChat.
     */
    public static final int SHARE_TYEP_FIRENDS = 10;
    public static final int SHARE_TYEP_KAKAOTALK = 11;
    public static final int SHARE_TYEP_LINE = 12;
    public static final int SHARE_TYEP_VK = 13;


    /**
     * Resolved once, during class initialization, from the app_name resource, so text and title
     * below are always the same string. If MyApplication.getInstance() returns null when the class
     * first loads, initialization fails and every method here becomes unusable.
     */
    private static final String SHARE_TEXT = MyApplication.getInstance().getApplicationContext().getString(R.string.app_name);
    private static final String SHARE_TITLE = MyApplication.getInstance().getApplicationContext().getString(R.string.app_name);
    /**
     * Built by concatenating the external storage directory's File string with "/s_ido.png". For
     * example, a directory of /storage/emulated/0 gives /storage/emulated/0/s_ido.png. Because the
     * field is public and non-final, callers can point later shares at another file.
     */
    public static String path = Environment.getExternalStorageDirectory() + "/s_ido.png";


    /**
     * The int argument is a SHARE_TYEP_ code, or the caller's own codes for shareToType. The
     * methods here call into it only from inside the platform callbacks, and only when the
     * listener passed in is non-null.
     */
    public interface OnShareListener {
        /**
         * Reached after the platform reports success. Some share methods show a success toast just
         * before this, others show none, so a listener wanting consistent feedback must provide it
         * itself.
         */
        void onComplete(int type);

        /**
         * Reached after the failure toast. The Throwable the platform passes to onError is not
         * forwarded, so only the platform code arrives here.
         */
        void onError(int type);

        /**
         * No share method shows a toast before forwarding a cancel. The VK methods only dismiss
         * their progress dialog first.
         */
        void onCancel(int type);
    }

    /**
     * A.1 推特分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToTwitter(Activity context, final OnShareListener listener) {
        //分享的内容的截屏 就是分享一个截屏费图
        ScreenShot.shoot(context);

        // The screenshot call comes before the params are built. The params carry only the file
        // path string, so an image must be at path by the time the platform reads it.
        Twitter.ShareParams sp = new Twitter.ShareParams();
        sp.setShareType(4);

        sp.setShareType(4);
        // The text is the app name. Share type is set to the same literal 4 on both lines above.
        sp.setText(SHARE_TEXT);
        sp.setImagePath(path);

        // There is no null check on the lookup result. If getPlatform returns null for
        // Twitter.NAME, the next line throws a NullPointerException and no callback reaches the
        // listener.
        Platform signapp = ShareSDK.getPlatform(Twitter.NAME);
        // The listener is attached before share(sp) so that the outcome callbacks of this share
        // reach it.
        signapp.setPlatformActionListener(new PlatformActionListener() {
            // On success it logs, shows the sharing_success toast, and then forwards
            // SHARE_TYEP_TWITTER (1).
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToTwitter--------------------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_TWITTER);
                }
            }

            // The Throwable t is only used to choose this branch; the share_fail toast runs before
            // the listener hears of the error.
            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToTwitter--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_TWITTER);
                }
            }

            // Cancel only logs and forwards the code, with no toast.
            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToTwitter--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_TWITTER);
                }
            }
        });
        // The method returns nothing. The result of the share arrives later and only through the
        // callbacks set above.
        signapp.share(sp);
    }



    /**
     * Generic share: type is a ShareSDK platform NAME, and the three int codes are passed back
     * unchanged for error, completion and cancel. For example, shareToType(l, Facebook.NAME, 2, 2,
     * 2) would report 2 for every outcome. It never takes a screenshot, and it uses
     * Twitter.ShareParams whatever platform is named.
     */
    public static void shareToType(final OnShareListener listener,String type,final int errorType,final int compType ,final int canlType ) {


        Twitter.ShareParams sp = new Twitter.ShareParams();
        sp.setShareType(4);
        sp.setShareType(4);
        sp.setText(SHARE_TEXT);
        // The path is computed inline, so it equals the initial value of path. A reassigned path
        // field does not affect this method.
        sp.setImagePath(Environment.getExternalStorageDirectory() + "/s_ido.png");//确保SDcard下面存在此张图片


        // If type does not name a platform and getPlatform returns null, the next line throws a
        // NullPointerException before any callback is set.
        Platform signapp = ShareSDK.getPlatform(type);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                // The log tag reads shareToTwitter for every platform, so logs from this method
                // cannot be told apart by platform name.
                DebugLog.d("shareToTwitter--------------------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    // compType is forwarded as given. A caller passing the same value for all
                    // three codes cannot distinguish outcomes through the int alone.
                    listener.onComplete(compType);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToTwitter--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    // errorType is reported for failures, after the share_fail toast.
                    listener.onError(errorType);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToTwitter--------------------onCancel");
                if (listener != null) {
                    // canlType is reported on cancel, with no toast.
                    listener.onCancel(canlType);
                }
            }
        });
        signapp.share(sp);
    }

    //A.2  推特分享定制化 根据自己的业务  这里没做截屏操作
    public static void shareToTwitter(final OnShareListener listener) {
        // No screenshot is taken, so the file at path must already exist, for example from an
        // earlier Activity overload call. Params and callbacks are otherwise identical to the
        // Activity version.
        Twitter.ShareParams sp = new Twitter.ShareParams();
        sp.setShareType(4);
        sp.setShareType(4);
        sp.setText(SHARE_TEXT);
        sp.setImagePath(path);//确保SDcard下面存在此张图片


        Platform signapp = ShareSDK.getPlatform(Twitter.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToTwitter--------------------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    // Reports the same code, 1, as the Activity overload, so a listener cannot
                    // tell which overload ran.
                    listener.onComplete(SHARE_TYEP_TWITTER);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToTwitter--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_TWITTER);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToTwitter--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_TWITTER);
                }
            }
        });
        signapp.share(sp);
    }

    /**
     * B.1 Facebook分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToFacebook(Activity context, final OnShareListener listener) {
        // The screenshot is taken before building the params, which then only reference path.
        ScreenShot.shoot(context);

        Facebook.ShareParams FBsp = new Facebook.ShareParams();
        // The text is set to an empty string, so the image at path is the only content the params
        // carry.
        FBsp.setText("");

        FBsp.setImagePath(path);//确保SDcard下面存在此张图片

        // Unlike most share methods, the lookup is null-checked.
        Platform FBsignapp = ShareSDK.getPlatform(Facebook.NAME);
        // When the platform is null the method returns silently: nothing is shared and the
        // listener never receives any callback.
        if (FBsignapp != null) {
            FBsignapp.setPlatformActionListener(new PlatformActionListener() {
                // Success shows no toast here, unlike Twitter; only the log and the listener call
                // run.
                public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                    DebugLog.d("shareToFacebook--------------------onComplete");
                    if (listener != null) {
                        listener.onComplete(SHARE_TYEP_FACEBOOK);
                    }
                }

                public void onError(Platform platform, int action, Throwable t) {
                    DebugLog.d("shareToFacebook--------------------onError");
                    DialogUtil.showToast(R.string.share_fail);
                    if (listener != null) {
                        listener.onError(SHARE_TYEP_FACEBOOK);
                    }
                }

                public void onCancel(Platform platform, int action) {
                    DebugLog.d("shareToFacebook--------------------onCancel");
                    if (listener != null) {
                        listener.onCancel(SHARE_TYEP_FACEBOOK);
                    }
                }
            });
            // Runs only inside the null check, after the listener has been attached.
            FBsignapp.share(FBsp);
        }
    }

    //B.2 facebook分享定制化 根据自己的业务  这里没做截屏操作
    public static void shareToFacebook(final OnShareListener listener) {
        // Same as the Activity overload without the screenshot. The file at path must already
        // exist, and a null platform again means no share and no callback.
        Facebook.ShareParams FBsp = new Facebook.ShareParams();
        FBsp.setText("");

        FBsp.setImagePath(path);//确保SDcard下面存在此张图片

        Platform FBsignapp = ShareSDK.getPlatform(Facebook.NAME);
        if (FBsignapp != null) {
            FBsignapp.setPlatformActionListener(new PlatformActionListener() {
                public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                    DebugLog.d("shareToFacebook--------------------onComplete");
                    if (listener != null) {
                        listener.onComplete(SHARE_TYEP_FACEBOOK);
                    }
                }

                public void onError(Platform platform, int action, Throwable t) {
                    DebugLog.d("shareToFacebook--------------------onError");
                    DialogUtil.showToast(R.string.share_fail);
                    if (listener != null) {
                        listener.onError(SHARE_TYEP_FACEBOOK);
                    }
                }

                public void onCancel(Platform platform, int action) {
                    DebugLog.d("shareToFacebook--------------------onCancel");
                    if (listener != null) {
                        listener.onCancel(SHARE_TYEP_FACEBOOK);
                    }
                }
            });
            FBsignapp.share(FBsp);
        }
    }

    /**
     * C.1 WhatApp分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToWhatsApp(Activity context, final OnShareListener listener) {
        // The screenshot runs first. The params built below contain only the share type and the
        // image path, with no text.
        ScreenShot.shoot(context);

        Platform.ShareParams stsp = new Platform.ShareParams();
        // Uses the named Platform.SHARE_IMAGE constant on the base Platform.ShareParams rather
        // than a platform-specific params class.
        stsp.setShareType(Platform.SHARE_IMAGE);
        stsp.setImagePath(path);

        Platform signapp = ShareSDK.getPlatform(WhatsApp.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            // Success forwards SHARE_TYEP_WHATSAPP (3) without a toast.
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shartToWhatsApp--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_WHATSAPP);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shartToWhatsApp--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_WHATSAPP);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shartToWhatsApp--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_WHATSAPP);
                }
            }
        });
        signapp.share(stsp);
    }

    //WhatApp分享 根据自己的业务  这里没做截屏操作
    public static void shareToWhatsApp(final OnShareListener listener) {
        // No screenshot; whatever image is at path is shared as is.
        Platform.ShareParams stsp = new Platform.ShareParams();
        stsp.setShareType(Platform.SHARE_IMAGE);
        stsp.setImagePath(path);

        Platform signapp = ShareSDK.getPlatform(WhatsApp.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shartToWhatsApp--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_WHATSAPP);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shartToWhatsApp--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_WHATSAPP);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shartToWhatsApp--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_WHATSAPP);
                }
            }
        });
        signapp.share(stsp);
    }

    /**
     * D.1 Instagram分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToInstagram(Activity context, final OnShareListener listener) {
        // The screenshot runs first. Instagram params carry both the app-name text and the image
        // path.
        ScreenShot.shoot(context);

        Platform.ShareParams ShareParams = new Platform.ShareParams();
        // Share type is the literal 4, as in the Twitter methods, not the SHARE_IMAGE constant
        // used for WhatsApp.
        ShareParams.setShareType(4);
        ShareParams.setText(SHARE_TEXT);
        ShareParams.setImagePath(path);

        Platform signapp = ShareSDK.getPlatform(Instagram.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToinstagram--------------------onComplete");
                // Success shows the sharing_success toast before forwarding SHARE_TYEP_INSTAGRAM
                // (4).
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_INSTAGRAM);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToinstagram--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_INSTAGRAM);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToinstagram--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_INSTAGRAM);
                }
            }
        });
        signapp.share(ShareParams);
    }

    //D.2 Instagram分享 根据自己的业务  这里没做截屏操作
    public static void shareToInstagram(final OnShareListener listener) {
        // Same params as the Activity overload but without the screenshot, so path must already
        // hold an image.
        Platform.ShareParams ShareParams = new Platform.ShareParams();
        ShareParams.setShareType(4);
        ShareParams.setText(SHARE_TEXT);
        ShareParams.setImagePath(path);

        Platform signapp = ShareSDK.getPlatform(Instagram.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToinstagram--------------------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_INSTAGRAM);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToinstagram--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_INSTAGRAM);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToinstagram--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_INSTAGRAM);
                }
            }
        });
        signapp.share(ShareParams);
    }

    /**
     * E.1 领英分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToLinkedin(Activity context, final OnShareListener listener) {


        // The screenshot runs first. The params hold only the image type and path, with no text or
        // title.
        ScreenShot.shoot(context);

        Platform.ShareParams ShareParams = new Platform.ShareParams();
        ShareParams.setShareType(Platform.SHARE_IMAGE);

        ShareParams.setImagePath(path);

        // No null check on the lookup, so a null platform throws on the next line.
        Platform signapp = ShareSDK.getPlatform(LinkedIn.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shartToLinkedin--------------------onComplete");
                // Success toasts and forwards SHARE_TYEP_LINKEDIN (5).
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_LINKEDIN);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shartToLinkedin--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_LINKEDIN);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shartToLinkedin--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_LINKEDIN);
                }
            }
        });
        signapp.share(ShareParams);
    }

    //E.2 领英分享 根据自己的业务  这里没做截屏操作
    public static void shareToLinkedin(final OnShareListener listener) {

        // Identical to the Activity overload except that no screenshot is taken.
        Platform.ShareParams ShareParams = new Platform.ShareParams();
        ShareParams.setShareType(Platform.SHARE_IMAGE);

        ShareParams.setImagePath(path);

        Platform signapp = ShareSDK.getPlatform(LinkedIn.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shartToLinkedin--------------------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_LINKEDIN);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shartToLinkedin--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_LINKEDIN);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shartToLinkedin--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_LINKEDIN);
                }
            }
        });
        signapp.share(ShareParams);
    }

    /**
     * F.1 flickr 分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToFlickr(Activity context, final OnShareListener listener) {
        // The screenshot runs first. Flickr gets an image-only share of the file at path.
        ScreenShot.shoot(context);

        Platform.ShareParams fSp = new Platform.ShareParams();
        fSp.setShareType(Platform.SHARE_IMAGE);

        fSp.setImagePath(path);//确保SDcard下面存在此张图片

        Platform fsignapp = ShareSDK.getPlatform(Flickr.NAME);
        fsignapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToFlickr--------------------onComplete");
                // Success toasts and forwards SHARE_TYEP_FLICKR (6).
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_FLICKR);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToFlickr--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_FLICKR);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToFlickr--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_FLICKR);
                }
            }
        });
        fsignapp.share(fSp);
    }

    //F.2 flickr 分享 根据自己的业务  这里没做截屏操作
    public static void shareToFlickr(final OnShareListener listener) {
        // Without the screenshot, the share fails or uses a stale image if path holds nothing or
        // an older file.
        Platform.ShareParams fSp = new Platform.ShareParams();
        fSp.setShareType(Platform.SHARE_IMAGE);

        fSp.setImagePath(path);//确保SDcard下面存在此张图片

        Platform fsignapp = ShareSDK.getPlatform(Flickr.NAME);
        fsignapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToFlickr--------------------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_FLICKR);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToFlickr--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_FLICKR);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToFlickr--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_FLICKR);
                }

            }
        });
        fsignapp.share(fSp);
    }

    /**
     * G.1 Email 分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToEmail(Activity context, final OnShareListener listener) {
        // The screenshot runs first. The email params carry a recipient, a title, text and the
        // image path.
        ScreenShot.shoot(context);

        Platform.ShareParams sp = new Platform.ShareParams();
        // The recipient is a fixed literal, so every email share from either overload is addressed
        // the same way regardless of the caller.
        sp.setAddress("share@mail.example");
        sp.setText(SHARE_TEXT);
        // Title and text are both the app_name string.
        sp.setTitle(SHARE_TITLE);
        sp.setImagePath(path);

        Platform signapp = ShareSDK.getPlatform(Email.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            // Success forwards SHARE_TYEP_EMAIL (7) without a toast.
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToEmail--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_EMAIL);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToEmail--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_EMAIL);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToEmail--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_EMAIL);
                }
            }
        });
        signapp.share(sp);
    }

    //G.2 Email 分享 根据自己的业务  这里没做截屏操作
    public static void shareToEmail(final OnShareListener listener) {
        // Same params as the Activity overload, including the fixed recipient, but without the
        // screenshot.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setAddress("share@mail.example");
        sp.setText(SHARE_TEXT);
        sp.setTitle(SHARE_TITLE);
        sp.setImagePath(path);

        Platform signapp = ShareSDK.getPlatform(Email.NAME);
        signapp.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToEmail--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_EMAIL);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToEmail--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_EMAIL);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToEmail--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_EMAIL);
                }
            }
        });
        signapp.share(sp);
    }

    /**
     * h.1 weChat 分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToWeChat(Activity context, final OnShareListener listener) {
        // The file at path is deleted before the screenshot. File.delete returns false when
        // nothing is there and the result is ignored, so a first share with no file proceeds
        // normally. If shoot does not recreate the file, the share points at a missing file rather
        // than an older image.
        File deletefile = new File(path);
        deletefile.delete();

        ScreenShot.shoot(context);

        Platform.ShareParams wechatParams = new Platform.ShareParams();
        wechatParams.setShareType(Platform.SHARE_IMAGE);
        // Title and text are fixed literals, not the app-name strings used by most other
        // platforms.
        wechatParams.setTitle("dddd");
        wechatParams.setText("ddd");

        wechatParams.setImagePath(path);

        // Only this overload sets the author field; the overload without an Activity leaves it
        // unset.
        wechatParams.setAuthor(SHARE_TEXT);

        Platform weChatSign = ShareSDK.getPlatform(Wechat.NAME);
        weChatSign.setPlatformActionListener(new PlatformActionListener() {
            // Success forwards SHARE_TYEP_WECHAT (8) without a toast.
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToWeChat--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_WECHAT);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToWeChat--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_WECHAT);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToWeChat--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_WECHAT);
                }
            }
        });
        weChatSign.share(wechatParams);
    }

    /**
     * Encodes the bitmap as PNG into an in-memory stream and returns the bytes. For example, a
     * bitmap decoded from a PNG file comes back as a fresh PNG encoding of its pixels, not
     * necessarily the file's original bytes. It does not touch path or any share state.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output for this
        // format.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling must come after compress, because compressing an already recycled bitmap
        // throws. After this call the caller must not use bmp again.
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are taken before close. They remain valid whether or not the bitmap was
        // recycled, since they live in the stream's own buffer.
        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so the catch only prints a stack trace
        // and result is returned either way.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // 生成带时间戳的事务标识
    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type. For example, "img" at millisecond 1234
        // gives "img1234", and a null type gives just "1234". Two calls within the same
        // millisecond with the same type return equal strings.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    //h.2 weChat 分享 根据自己的业务  这里没做截屏操作
    public static void shareToWeChat(final OnShareListener listener) {
        // No screenshot, no delete and no author. Only the fixed title, text and the image at path
        // are sent.
        Platform.ShareParams wechatParams = new Platform.ShareParams();
        wechatParams.setShareType(Platform.SHARE_IMAGE);
        wechatParams.setTitle("dddd");
        wechatParams.setText("ddd");

        wechatParams.setImagePath(path);

        Platform weChatSign = ShareSDK.getPlatform(Wechat.NAME);
        weChatSign.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToWeChat--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_WECHAT);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToWeChat--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_WECHAT);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToWeChat--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_WECHAT);
                }
            }
        });
        weChatSign.share(wechatParams);
    }


    /**
     * I.1 qq分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToQQ(Activity context, final OnShareListener listener) {
        // The old file is deleted and then the screenshot is taken, as in shareToWeChat. The QQ
        // params then reference the same path.
        File deletefile = new File(path);
        deletefile.delete();

        ScreenShot.shoot(context);

        // No share type, title or text is set; the params carry only the image path.
        Platform.ShareParams qq = new Platform.ShareParams();

        qq.setImagePath(path);

        Platform  qq_app = ShareSDK.getPlatform(QQ.NAME);
        qq_app.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToQQ--------------------onComplete");
                // Success toasts and forwards SHARE_TYEP_QQ (9).
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_QQ);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToQQ--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_QQ);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToQQ--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_QQ);
                }
            }
        });
        qq_app.share(qq);
    }

    //I.2 qq分享 根据自己的业务  这里没做截屏操作
    public static void shareToQQ(final OnShareListener listener) {
        // Shares the existing file at path without deleting or taking a screenshot.
        Platform.ShareParams qq = new Platform.ShareParams();

        qq.setImagePath(path);

        Platform  qq_app = ShareSDK.getPlatform(QQ.NAME);
        qq_app.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToQQ--------------------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_QQ);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToQQ--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_QQ);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToQQ--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_QQ);
                }
            }
        });
        qq_app.share(qq);
    }

    /**
     * J.1 朋友圈分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToFirends(Activity context, final OnShareListener listener) {
        // Delete then screenshot, as in the WeChat methods, but the target here is WechatMoments.
        File deletefile = new File(path);
        deletefile.delete();
        ScreenShot.shoot(context);

        Platform.ShareParams mp = new Platform.ShareParams();
        // Share type is the literal 4 with only an image path, and no title or text.
        mp.setShareType(4);
        mp.setImagePath(path);

        Platform momentsSing = ShareSDK.getPlatform(WechatMoments.NAME);
        momentsSing.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToMoments--------------------onComplete");
                if (listener != null) {
                    // Reports SHARE_TYEP_FIRENDS (10), not the WeChat code, so listeners can
                    // separate Moments from chat shares.
                    listener.onComplete(SHARE_TYEP_FIRENDS);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToMoments--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_FIRENDS);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToMoments--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_FIRENDS);
                }
            }
        });
        momentsSing.share(mp);
    }

    //J.2 朋友圈分享 根据自己的业务  这里没做截屏操作
    public static void shareToFirends(final OnShareListener listener) {
        // Moments share of the current file at path, with no delete and no screenshot.
        Platform.ShareParams mp = new Platform.ShareParams();
        mp.setShareType(4);
        mp.setImagePath(path);

        Platform momentsSing = ShareSDK.getPlatform(WechatMoments.NAME);
        momentsSing.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToMoments--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_FIRENDS);
                }

            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToMoments--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_FIRENDS);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToMoments--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_FIRENDS);
                }
            }
        });
        momentsSing.share(mp);
    }

    /**
     * K.1 KakaoTalk 分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToKakaoTalk(Activity context, final OnShareListener listener) {
        // The file at path is deleted and a screenshot taken, yet the params below never reference
        // path. The shared content therefore does not depend on that file.
        File deletefile = new File(path);
        deletefile.delete();

        ScreenShot.shoot(context);

        // Uses KakaoTalk.ShareParams with the literal type 4 and a fixed image URL literal instead
        // of a local image path.
        KakaoTalk.ShareParams bp = new KakaoTalk.ShareParams();
        bp.setShareType(4);
        bp.setImageUrl("http://f1.webshare.mob.com/dimgs/1c950a7b02087bf41bc56f07f7d3572c11dfcf36.jpg");
        // KakaoTalk has only this overload; there is no version without an Activity.
        Platform signSing = ShareSDK.getPlatform(KakaoTalk.NAME);
        signSing.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToMoments--------------------onComplete");
                // Success toasts and forwards SHARE_TYEP_KAKAOTALK (11). The log tags read
                // shareToMoments.
                DialogUtil.showToast(R.string.sharing_success);
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_KAKAOTALK);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToMoments--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_KAKAOTALK);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToMoments--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_KAKAOTALK);
                }
            }
        });
        signSing.share(bp);
    }


    /**
     * L.1 Line 分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */
    public static void shareToLine(Activity context, final OnShareListener listener) {
        // Delete then screenshot, then an image-only share of path.
        File deletefile = new File(path);
        deletefile.delete();

        ScreenShot.shoot(context);

        // Like QQ, the params set no share type, title or text.
        Platform.ShareParams lp = new Platform.ShareParams();

        lp.setImagePath(path);

        Platform linesing = ShareSDK.getPlatform(Line.NAME);
        linesing.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToLine--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_LINE);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                // Appends the current thread and whether it equals the main looper's thread, so
                // error logs show which thread delivered the callback.
                DebugLog.d("shareToLine--------------------onError" + ":" + Thread.currentThread() + "," + (Thread.currentThread() == Looper.getMainLooper().getThread()));
                // The toast is shown from inside the callback on whatever thread the log line
                // above reports.
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_LINE);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToLine--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_LINE);
                }
            }
        });
        linesing.share(lp);

    }

    //L.2 Line 分享 根据自己的业务  这里没做截屏操作
    public static void shareToLine(final OnShareListener listener) {
        // Same image-only Line share without delete or screenshot. Its log tags read
        // shareToMoments, unlike the Activity overload.
        Platform.ShareParams lp = new Platform.ShareParams();

        lp.setImagePath(path);

        Platform linesing = ShareSDK.getPlatform(Line.NAME);
        linesing.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToMoments--------------------onComplete");
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_LINE);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToMoments--------------------onError");
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_LINE);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToMoments--------------------onCancel");
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_LINE);
                }
            }
        });
        linesing.share(lp);
    }

    /**
     * M.1 VK 分享 第一个参数是 分享的发起者  第二个参数 是分享回调
     */

    public static void shareTovk(Activity context, final OnShareListener listener) {
        // Delete then screenshot, then a share carrying the image, title and text.
        File deletefile = new File(path);
        deletefile.delete();

        ScreenShot.shoot(context);

        Platform.ShareParams fp = new Platform.ShareParams();
        fp.setImagePath(path);
        fp.setTitle(SHARE_TITLE);
        fp.setText(SHARE_TEXT);

        // Logs the resolved path so the file handed to VKontakte can be checked.
        DebugLog.d("图片路径：" + path);
        Platform vksign = ShareSDK.getPlatform(VKontakte.NAME);

        // A progress dialog is shown on the calling Activity before share starts. Each of the
        // three callbacks below dismisses it, so every reported outcome closes it.
        final Dialog dialog = DialogUtil.showResultDialog(context, context.getResources().getString(R.string.sharing));

        vksign.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToMoments--------------------onComplete");
                // On success the toast is shown before the dialog is dismissed and before the
                // listener hears SHARE_TYEP_VK (13).
                DialogUtil.showToast(R.string.sharing_success);
                dialog.dismiss();
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_VK);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToMoments--------------------onError");
                // On error the dialog is dismissed before the failure toast, the reverse of the
                // success order.
                dialog.dismiss();
                DialogUtil.showToast(R.string.share_fail);
                if (listener != null) {
                    listener.onError(SHARE_TYEP_VK);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToMoments--------------------onCancel");
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_VK);
                }
            }
        });
        // Starts the share after the dialog and listener are in place.
        vksign.share(fp);
    }

    //M.2 VK 分享 根据自己的业务  这里没做截屏操作 listener 须为 Activity
    public static void shareTovk(final OnShareListener listener) {
        // The listener must be a non-null Activity, because it is cast and used to show the
        // progress dialog. A null listener throws a NullPointerException and any other type throws
        // a ClassCastException before the share begins.
        Platform.ShareParams fp = new Platform.ShareParams();

        fp.setImagePath(path);
        fp.setTitle(SHARE_TITLE);
        fp.setText(SHARE_TEXT);

        Platform vksign = ShareSDK.getPlatform(VKontakte.NAME);
        // The same object serves as both dialog host and result listener. Its resources supply the
        // sharing text.
        final Dialog dialog = DialogUtil.showResultDialog((Activity) listener, ((Activity) listener).getResources().getString(R.string.sharing));

        vksign.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                DebugLog.d("shareToMoments-----------2---------onComplete");
                DialogUtil.showToast(R.string.sharing_success);
                // The dialog is dismissed after the success toast and before the listener
                // callback, as in the Activity overload.
                dialog.dismiss();
                if (listener != null) {
                    listener.onComplete(SHARE_TYEP_VK);
                }
            }

            public void onError(Platform platform, int action, Throwable t) {
                DebugLog.d("shareToMoments----------2----------onError");
                // In this overload the failure toast comes before dismissing the dialog, the
                // opposite order from shareTovk(Activity, ...).
                DialogUtil.showToast(R.string.share_fail);
                dialog.dismiss();
                if (listener != null) {
                    listener.onError(SHARE_TYEP_VK);
                }
            }

            public void onCancel(Platform platform, int action) {
                DebugLog.d("shareToMoments----------2----------onCancel");
                // Cancel dismisses the dialog and forwards SHARE_TYEP_VK without a toast.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(SHARE_TYEP_VK);
                }
            }
        });
        // Shares the existing file at path. No delete or screenshot happens in this overload.
        vksign.share(fp);
    }

}
