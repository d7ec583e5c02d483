/*
 * Shows a profile's city, gender, age range and diamonds-sent count in four text views.
 * onCreateView inflates user_profile_location. onViewCreated then binds the views with ButterKnife
 * and subscribes a LocationBlockUserConsumer, built with this block, to the block's User2 stream.
 * displayUser splits a User2 between displayUserDescription, which shows or hides each view from
 * its value, and displayUserDiamondOut, which formats the count. Each method first runs a
 * MossProxy.iS check; when that returns true, the same arguments go to MossProxy.aD and the
 * method's own body is skipped.
 */
package com.ss.android.ugc.live.profile.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class UserProfileLocationBlock extends InjectableBlock {

    public static IMoss changeQuickRedirect;

    /**
     * These are filled by UserProfileLocationBlock_ViewBinding when ButterKnife.bind runs in
     * onViewCreated, and set back to null by its unbind.
     */
    @BindView(R.id.location) TextView mLocation;
    @BindView(R.id.sex) TextView mSex;
    @BindView(R.id.age) TextView mAge;
    @BindView(R.id.diamonds_count) TextView mSendCount;

    @Override public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11530, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11530, new Class[0], Void.TYPE);
            return;
        }
        // Binding happens before subscribing, so the four text views are set by the time the
        // stream can deliver a User2.
        ButterKnife.bind(this, mView);
        if (AppConfig2.IS_I18N) {
            // In the i18n build the diamond count stays hidden; displayUserDiamondOut still sets
            // its text, but nothing here makes it visible again.
            mSendCount.setVisibility(View.GONE);
        }
        getObservableNotNull(User2.class).subscribe(new LocationBlockUserConsumer(this));
    }

    final void displayUser(User2 user) {
        if (MossProxy.iS(new Object[] { user }, this, changeQuickRedirect, false, 11533, new Class[] { User2.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { user }, this, changeQuickRedirect, false, 11533, new Class[] { User2.class }, Void.TYPE);
            return;
        }
        displayUserDescription(user.getGender(), user.getConstellation(), user.getAgeLevelDescription(), user.getCity(), user.isBirthdayValid());
        // When stats are null the diamond view keeps whatever text it already had.
        if (user.getStats() != null) {
            displayUserDiamondOut(user.getStats().getDiamondConsumedCount());
        }
    }

    public void displayUserDiamondOut(long count) {
        if (MossProxy.iS(new Object[] { new Long(count) }, this, changeQuickRedirect, false, 11531, new Class[] { Long.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { new Long(count) }, this, changeQuickRedirect, false, 11531, new Class[] { Long.TYPE }, Void.TYPE);
            return;
        }
        // Negative counts are clamped, so -5 is shown as 0; the count is then passed as a string,
        // so 1200 becomes "1200".
        if (count < 0) count = 0;
        mSendCount.setText(AppContextHolder.getString(R.string.diamond_out_count_user_profile, count + ""));
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated layout itself is returned, not the parent group.
        return MossProxy.iS(new Object[] { layoutInflater, viewGroup }, this, changeQuickRedirect, false, 11529, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class) ? (View) MossProxy.aD(new Object[] { layoutInflater, viewGroup }, this, changeQuickRedirect, false, 11529, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class) : layoutInflater.inflate(R.layout.user_profile_location, viewGroup, false);
    }

    public void displayUserDescription(int gender, String constellation, String ageScale, String cityName, boolean isBirthdayValid) {
        if (MossProxy.iS(new Object[] { new Integer(gender), constellation, ageScale, cityName, new Byte(isBirthdayValid ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11532, new Class[] { Integer.TYPE, String.class, String.class, String.class, Boolean.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { new Integer(gender), constellation, ageScale, cityName, new Byte(isBirthdayValid ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11532, new Class[] { Integer.TYPE, String.class, String.class, String.class, Boolean.TYPE }, Void.TYPE);
            return;
        }
        // A null or empty city hides the location view instead of showing a blank line.
        if (!TextUtils.isEmpty(cityName)) {
            mLocation.setVisibility(View.VISIBLE);
            mLocation.setText(cityName);
        } else {
            mLocation.setVisibility(View.GONE);
        }
        // Only 1 and 2 make the gender view visible; 1 reads male and every other value reads
        // female, so for 0 the view is hidden although its text is still set to female.
        mSex.setVisibility(gender == 1 || gender == 2 ? View.VISIBLE : View.GONE);
        mSex.setText(AppContextHolder.getString((gender == 1 ? R.string.male : R.string.female)));

        // The age range needs both a non-empty string and a valid birthday; a range with
        // isBirthdayValid false stays hidden.
        if (!TextUtils.isEmpty(ageScale) && isBirthdayValid) {
            mAge.setVisibility(View.VISIBLE);
            mAge.setText(ageScale);
        } else {
            mAge.setVisibility(View.GONE);
        }
    }
}
