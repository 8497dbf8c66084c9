// Stand-in for ShareSDK (cn.sharesdk.framework.Platform): a share target; no platform app or account is reachable here, so every share is reported cancelled.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The params are ignored here; real ShareSDK sends them to the named platform.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onCancel(this, ACTION_SHARE);
        }
    }

    public static class ShareParams {
        private int shareType;
        private String text;
        private String title;
        private String imagePath;
        private String imageUrl;
        private String address;
        private String author;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
