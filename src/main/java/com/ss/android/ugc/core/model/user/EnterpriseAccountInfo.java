/*
 * Carries display data for an enterprise account and an optional shop entry, filled from JSON
 * through Gson key names. from produces a copy: it tries a fastjson round trip first and falls
 * back to copyFrom when that throws. equals and hashCode cover the level, the six strings and the
 * image, but not the shop entry, so two instances that differ only in shop compare equal and share
 * a hash. hashCode, equals, copyFrom and from each make a MossProxy check first, and that check
 * can supply the whole result.
 */
package com.ss.android.ugc.core.model.user;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class EnterpriseAccountInfo {
    public static IMoss changeQuickRedirect;
    @SerializedName("download_app_name")
    private String downloadAppName;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("download_package_name")
    private String downloadPackageName;
    /**
     * Left out of equals and hashCode; copyFrom copies only the reference.
     */
    @SerializedName("ecommerce_shop")
    private EcommerceShopInfo ecommerceShop;
    @SerializedName("enterprise_account_auth_text")
    private String enterpriseAccountAuthText;
    @SerializedName("enterprise_account_image")
    private ImageModel enterpriseAccountImage;
    @SerializedName("enterprise_account_level")
    private int enterpriseAccountLevel;
    @SerializedName("enterprise_link")
    private String enterpriseLink;
    @SerializedName("enterprise_telephone")
    private String enterpriseTelephone;
    final int hashMultiplier = 31;

    /**
     * Mutable shop entry with a title, an icon and a link. The JSON key schema_url is read and
     * written through getUrl and setUrl, so the accessor names do not match the field name.
     */
    public static class EcommerceShopInfo {
        public static IMoss changeQuickRedirect;
        @SerializedName("icon")
        private ImageModel icon;
        @SerializedName("schema_url")
        private String schemaUrl;
        @SerializedName("title")
        private String title;

        public ImageModel getIcon() {
            return this.icon;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.schemaUrl;
        }

        public void setIcon(ImageModel icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.schemaUrl = url;
        }
    }

    public String getDownloadAppName() {
        return this.downloadAppName;
    }

    public String getDownloadLink() {
        return this.downloadLink;
    }

    public String getDownloadPackageName() {
        return this.downloadPackageName;
    }

    public String getEnterpriseAccountAuthText() {
        return this.enterpriseAccountAuthText;
    }

    public ImageModel getEnterpriseAccountImage() {
        return this.enterpriseAccountImage;
    }

    public int getEnterpriseAccountLevel() {
        return this.enterpriseAccountLevel;
    }

    public String getEnterpriseLink() {
        return this.enterpriseLink;
    }

    public String getEnterpriseTelephone() {
        return this.enterpriseTelephone;
    }

    /**
     * Returns the ecommerceShop field despite the different spelling of the accessor name.
     */
    public EcommerceShopInfo geteCommerceShopInfo() {
        return this.ecommerceShop;
    }

    @Override
    public int hashCode() {
        int result;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1554, new Class[0], Integer.TYPE)) {
            result = ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1554, new Class[0], Integer.TYPE)).intValue();
        } else {
            int hashCode;
            int hashCode2;
            int hashCode3;
            int hashCode4;
            // The hash starts at level times 31. Each nullable field is then folded in as (acc +
            // fieldHash) * 31, with null counting as 0, in this order: auth text, image, link,
            // telephone, download link, package name. The download app name is added last with no
            // further multiply.
            int hash = this.enterpriseAccountLevel * 31;
            if (this.enterpriseAccountAuthText != null) {
                hashCode = this.enterpriseAccountAuthText.hashCode();
            } else {
                hashCode = 0;
            }
            hash = (hash + hashCode) * 31;
            if (this.enterpriseAccountImage != null) {
                hashCode2 = this.enterpriseAccountImage.hashCode();
            } else {
                hashCode2 = 0;
            }
            // From here on, the locals hashCode through hashCode4 are reused as running
            // accumulators, so no local name tracks a single field.
            hashCode2 = (hash + hashCode2) * 31;
            if (this.enterpriseLink != null) {
                hashCode3 = this.enterpriseLink.hashCode();
            } else {
                hashCode3 = 0;
            }
            hashCode3 = (hashCode2 + hashCode3) * 31;
            if (this.enterpriseTelephone != null) {
                hashCode4 = this.enterpriseTelephone.hashCode();
            } else {
                hashCode4 = 0;
            }
            hashCode2 = (hashCode3 + hashCode4) * 31;
            if (this.downloadLink != null) {
                hashCode = this.downloadLink.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = (hashCode2 + hashCode) * 31;
            if (this.downloadPackageName != null) {
                hashCode2 = this.downloadPackageName.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode2 = (hashCode + hashCode2) * 31;
            if (this.downloadAppName != null) {
                hashCode3 = this.downloadAppName.hashCode();
            } else {
                hashCode3 = 0;
            }
            // Worked example: level 1 with every other field null gives 31^7 = 27512614111. int
            // arithmetic wraps this to 27512614111 - 6 * 4294967296 = 1742810335.
            result = hashCode3 + hashCode2;
        }
        return result;
    }

    public void setDownloadAppName(String downloadAppName) {
        this.downloadAppName = downloadAppName;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDownloadPackageName(String downloadPackageName) {
        this.downloadPackageName = downloadPackageName;
    }

    public void setEnterpriseAccountAuthText(String enterpriseAccountAuthText) {
        this.enterpriseAccountAuthText = enterpriseAccountAuthText;
    }

    public void setEnterpriseAccountImage(ImageModel enterpriseAccountImage) {
        this.enterpriseAccountImage = enterpriseAccountImage;
    }

    public void setEnterpriseAccountLevel(int enterpriseAccountLevel) {
        this.enterpriseAccountLevel = enterpriseAccountLevel;
    }

    public void setEnterpriseLink(String enterpriseLink) {
        this.enterpriseLink = enterpriseLink;
    }

    public void setEnterpriseTelephone(String enterpriseTelephone) {
        this.enterpriseTelephone = enterpriseTelephone;
    }

    public void seteCommerceShopInfo(EcommerceShopInfo eCommerceShopInfo) {
        this.ecommerceShop = eCommerceShopInfo;
    }

    /**
     * Copies references, not contents, so the new instance shares the image and shop objects with
     * info; a setter called on the shared EcommerceShopInfo is seen by both. info is dereferenced
     * without a check, and from calls this only after ruling out null.
     */
    private void copyFrom(EnterpriseAccountInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 1551, new Class[]{EnterpriseAccountInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 1551, new Class[]{EnterpriseAccountInfo.class}, Void.TYPE);
            return;
        }
        this.enterpriseAccountLevel = info.getEnterpriseAccountLevel();
        this.enterpriseAccountAuthText = info.getEnterpriseAccountAuthText();
        this.enterpriseAccountImage = info.getEnterpriseAccountImage();
        this.enterpriseLink = info.getEnterpriseLink();
        this.enterpriseTelephone = info.getEnterpriseTelephone();
        this.downloadLink = info.getDownloadLink();
        this.downloadPackageName = info.getDownloadPackageName();
        this.downloadAppName = info.getDownloadAppName();
        this.ecommerceShop = info.geteCommerceShopInfo();
    }

    public static EnterpriseAccountInfo from(EnterpriseAccountInfo info) {
        if (MossProxy.iS(new Object[]{info}, null, changeQuickRedirect, true, 1552, new Class[]{EnterpriseAccountInfo.class}, EnterpriseAccountInfo.class)) {
            return (EnterpriseAccountInfo) MossProxy.aD(new Object[]{info}, null, changeQuickRedirect, true, 1552, new Class[]{EnterpriseAccountInfo.class}, EnterpriseAccountInfo.class);
        } else if (info == null) {
            return null;
        } else {
            try {
                // The serialize-then-parse round trip builds a new object from the serialized
                // form, so any nested objects it restores are new instances rather than shared
                // ones.
                return (EnterpriseAccountInfo) JSON.parseObject(JSON.toJSONString(info), EnterpriseAccountInfo.class);
            } catch (Exception e) {
                EnterpriseAccountInfo accountInfo = new EnterpriseAccountInfo();
                accountInfo.copyFrom(info);
                return accountInfo;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 1553, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 1553, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == o) {
            return true;
        }
        // getClass equality rules out subclasses as well as other types.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnterpriseAccountInfo that = (EnterpriseAccountInfo) o;
        // Compares the level first, then each nullable field in the same order as hashCode. A null
        // field equals only another null, and the method returns false at the first mismatch.
        if (this.enterpriseAccountLevel != that.enterpriseAccountLevel) {
            return false;
        }
        if (this.enterpriseAccountAuthText != null) {
            if (!this.enterpriseAccountAuthText.equals(that.enterpriseAccountAuthText)) {
                return false;
            }
        } else if (that.enterpriseAccountAuthText != null) {
            return false;
        }
        if (this.enterpriseAccountImage != null) {
            if (!this.enterpriseAccountImage.equals(that.enterpriseAccountImage)) {
                return false;
            }
        } else if (that.enterpriseAccountImage != null) {
            return false;
        }
        if (this.enterpriseLink != null) {
            if (!this.enterpriseLink.equals(that.enterpriseLink)) {
                return false;
            }
        } else if (that.enterpriseLink != null) {
            return false;
        }
        if (this.enterpriseTelephone != null) {
            if (!this.enterpriseTelephone.equals(that.enterpriseTelephone)) {
                return false;
            }
        } else if (that.enterpriseTelephone != null) {
            return false;
        }
        if (this.downloadLink != null) {
            if (!this.downloadLink.equals(that.downloadLink)) {
                return false;
            }
        } else if (that.downloadLink != null) {
            return false;
        }
        if (this.downloadPackageName != null) {
            if (!this.downloadPackageName.equals(that.downloadPackageName)) {
                return false;
            }
        } else if (that.downloadPackageName != null) {
            return false;
        }
        // The last comparison's result is the answer. equal stays false when this value is null and
        // the other is not.
        if (this.downloadAppName != null) {
            equal = this.downloadAppName.equals(that.downloadAppName);
        } else if (that.downloadAppName == null) {
            equal = true;
        }
        return equal;
    }
}
