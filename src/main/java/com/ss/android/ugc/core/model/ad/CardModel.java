/*
 * Card description read from JSON: a numeric card type, a card URL and the card's payload, kept as
 * a raw Gson JsonObject. CardDetail is an inner class whose fields map JSON keys for a card's
 * button, description, icon, image, source tag and links. Nothing in this class converts cardData
 * into a CardDetail.
 */
package com.ss.android.ugc.core.model.ad;

import com.bytedance.moss.IMoss;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class CardModel {
    public static IMoss changeQuickRedirect;
    /**
     * Left untyped, so its keys and shape are not checked when the response is parsed; it stays
     * null when "card_data" is absent.
     */
    @SerializedName("card_data")
    JsonObject cardData;
    /**
     * Defaults to 0 when the key is absent, so a type of 0 cannot be told apart from a missing
     * type.
     */
    @SerializedName("card_type")
    int cardType;
    @SerializedName("card_url")
    String cardUrl;

    /**
     * Non-static, so each instance is tied to an enclosing CardModel; several Java names here
     * differ from their JSON keys, as noted on the fields below.
     */
    public class CardDetail {
        public static IMoss changeQuickRedirect;
        /**
         * Read from "button_background_color" and stored as the raw string, with no colour parsing
         * here.
         */
        @SerializedName("button_background_color")
        private String btnBgColor;
        @SerializedName("button_text")
        private String btnText;
        @SerializedName("desc")
        private String desc;
        /**
         * sellerName is read from the "icon_name" key, not from a key named after the seller.
         */
        @SerializedName("icon_name")
        private String sellerName;
        /**
         * sourceTag, tagBgColor and tagTextColor come from "source", "source_background_color" and
         * "source_text_color" respectively.
         */
        @SerializedName("source")
        private String sourceTag;
        @SerializedName("source_background_color")
        private String tagBgColor;
        @SerializedName("source_text_color")
        private String tagTextColor;
        @SerializedName("icon_url")
        private String iconUrl;
        @SerializedName("image_url")
        private String imgUrl;
        @SerializedName("open_url")
        private String openUrl;
        @SerializedName("web_title")
        private String webTitle;
        /**
         * openUrl, webUrl and webTitle are separate raw strings; no code here chooses between the
         * two URLs or checks their form.
         */
        @SerializedName("web_url")
        private String webUrl;

        public String getBtnBgColor() {
            return this.btnBgColor;
        }

        public String getBtnText() {
            return this.btnText;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getIconUrl() {
            return this.iconUrl;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getOpenUrl() {
            return this.openUrl;
        }

        public String getSellerName() {
            return this.sellerName;
        }

        public String getSourceTag() {
            return this.sourceTag;
        }

        public String getTagBgColor() {
            return this.tagBgColor;
        }

        public String getTagTextColor() {
            return this.tagTextColor;
        }

        public String getWebTitle() {
            return this.webTitle;
        }

        public String getWebUrl() {
            return this.webUrl;
        }

        public void setBtnBgColor(String btnBgColor) {
            this.btnBgColor = btnBgColor;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSourceTag(String sourceTag) {
            this.sourceTag = sourceTag;
        }

        public void setTagBgColor(String tagBgColor) {
            this.tagBgColor = tagBgColor;
        }

        public void setTagTextColor(String tagTextColor) {
            this.tagTextColor = tagTextColor;
        }

        public void setWebTitle(String webTitle) {
            this.webTitle = webTitle;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }
    }

    public JsonObject getCardData() {
        return this.cardData;
    }

    public int getCardType() {
        return this.cardType;
    }

    public String getCardUrl() {
        return this.cardUrl;
    }

    public void setCardData(JsonObject jsonObject) {
        this.cardData = jsonObject;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }
}
