/*
 * Carries background fill settings that Gson reads from the JSON keys in each SerializedName: fill
 * type, blur radius, blur method, palette type and fill color. Absent numeric keys stay 0, and an
 * absent fill_color keeps the initializer value. No code here checks ranges or the color format,
 * so readers must accept any value.
 */
package com.ss.android.ugc.live.feed.image;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class BackgroundConfig {
    public static IMoss changeQuickRedirect;
    @SerializedName("fill_type")
    private int fillType;

    @SerializedName("blur_radius")
    private int blurRadius;

    @SerializedName("blur_method")
    private int blurMethod;

    @SerializedName("palette_type")
    private int paletteType;

    @SerializedName("fill_color")
    private String fillColor = "#000000";

    public BackgroundConfig() {

    }

    public int getBlurMethod() {
        return blurMethod;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public String getFillColor() {
        return fillColor;
    }

    public int getFillType() {
        return fillType;
    }

    public int getPaletteType() {
        return paletteType;
    }

    public void setBlurMethod(int blurMethod) {
        this.blurMethod = blurMethod;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillType(int fillType) {
        this.fillType = fillType;
    }

    public void setPaletteType(int paletteType) {
        this.paletteType = paletteType;
    }
}
