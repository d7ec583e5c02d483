/*
 * Shows a picker of country calling codes and returns the chosen code to the activity that started
 * it. onCreate sets the layout, binds views through ButterKnife, sets up an empty vertical
 * RecyclerView with CountryAdapter, then posts SelectCountryRunnable 300 ms later.
 * loadCountryCodes copies the COUNTRY_CODE_LIST setting into countryCodeList, which the adapter
 * reads directly rather than copying. Tapping a row finishes with result code 1 and the row's code
 * in the "code" extra; cancel finishes with result 0 and no data.
 */
package com.ss.android.ugc.login.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.ui.StatusBarActivity;
import com.ss.android.ugc.core.model.account.CountryInfo;
import com.ss.android.ugc.core.settings.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectCountryActivity extends StatusBarActivity {
    public static IMoss changeQuickRedirect;

    /**
     * Filled by the generated SelectCountryActivity_ViewBinding during ButterKnife.bind, so it is
     * null before binding and after unbind.
     */
    @BindView(R.id.listview)
    RecyclerView mListView;
    /**
     * Backing data the adapter reads by position; it starts empty, so the list shows no rows until
     * loadCountryCodes appends entries.
     */
    public List<CountryInfo> countryCodeList = new ArrayList<>();
    /**
     * Created in setupList; loadCountryCodes calls notifyDataSetChanged on it, so setupList must
     * have run first.
     */
    CountryAdapter adapter;

    private void setupList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14881, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14881, new Class[0], Void.TYPE);
            return;
        }
        this.adapter = new CountryAdapter();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps normal, non-reversed
        // order.
        this.mListView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.mListView.setHasFixedSize(true);
        this.mListView.setAdapter(this.adapter);
    }

    @OnClick({R.id.tv_cancel})
    public void onCancel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14882, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14882, new Class[0], Void.TYPE);
            return;
        }
        // Result 0 is Activity.RESULT_CANCELED, and no Intent is attached, so the caller receives
        // null data.
        setResult(0);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 14879, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 14879, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        // setContentView must come before ButterKnife.bind, which looks views up in that content;
        // setupList then relies on mListView being bound.
        setContentView(R.layout.activity_select_country);
        ButterKnife.bind(this);
        setupList();
        postInitDelayed();
    }

    /**
     * Called from a row's click listener with that row's CountryInfo; only its code field is
     * returned, not the country name.
     */
    public void onItemClick(CountryInfo countryInfo) {
        if (MossProxy.iS(new Object[]{countryInfo}, this, changeQuickRedirect, false, 14883, new Class[]{CountryInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{countryInfo}, this, changeQuickRedirect, false, 14883, new Class[]{CountryInfo.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("code", countryInfo.code);
        // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the caller must
        // compare against 1 to detect a selection.
        setResult(1, intent);
        finish();
    }

    private void postInitDelayed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14880, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14880, new Class[0], Void.TYPE);
        } else {
            // Posted on the list view's queue, so SelectCountryRunnable runs on the main thread
            // about 300 ms later, after onCreate has returned.
            this.mListView.postDelayed(new SelectCountryRunnable(this), 300L);
        }
    }

    /**
     * Each call appends the whole setting array, so two calls would list every country twice; a
     * null or empty array changes nothing and skips the notify.
     */
    final void loadCountryCodes() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14884, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14884, new Class[0], Void.TYPE);
            return;
        }
        CountryInfo[] countryInfoArr = AppSettings.COUNTRY_CODE_LIST.getValue();
        if (countryInfoArr != null && countryInfoArr.length > 0) {
            this.countryCodeList.addAll(Arrays.asList(countryInfoArr));
            // A full refresh is needed because the adapter keeps no copy of its own; it reads
            // countryCodeList on every count and bind.
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Raw RecyclerView.Adapter, so the framework-facing methods take and return plain ViewHolder
     * and cast to CountryViewHolder; the cast holds because createCountryViewHolder builds every
     * holder unless a MossProxy redirect supplies another.
     */
    private class CountryAdapter extends RecyclerView.Adapter {
        public static IMoss changeQuickRedirect;

        @Override
        public int getItemCount() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14888, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14888, new Class[0], Integer.TYPE)).intValue();
            }
            // countryCodeList is public and not final, so it can be set to null from outside; a
            // null list shows zero rows instead of throwing.
            if (SelectCountryActivity.this.countryCodeList != null) {
                return SelectCountryActivity.this.countryCodeList.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14889, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14889, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Bridges the raw override to the typed overload below; the cast fails if a holder of
            // another type is ever passed.
            onBindViewHolder((CountryViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (MossProxy.iS(new Object[]{viewGroup, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 14890, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
                return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{viewGroup, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 14890, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            }
            return createCountryViewHolder(viewGroup, viewType);
        }

        public void onBindViewHolder(CountryViewHolder countryViewHolder, int position) {
            if (MossProxy.iS(new Object[]{countryViewHolder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14887, new Class[]{CountryViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{countryViewHolder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14887, new Class[]{CountryViewHolder.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // position comes from RecyclerView within 0 to getItemCount()-1, so get stays in
            // bounds as long as countryCodeList only changes together with a notify.
            CountryInfo countryInfo = SelectCountryActivity.this.countryCodeList.get(position);
            countryViewHolder.countryText.setText(countryInfo.country);
            countryViewHolder.codeText.setText(countryInfo.code);
            // A new listener is set on every bind, replacing the one from the row's previous
            // position, so a recycled row reports the country it now shows; countryInfo is
            // captured at bind time.
            countryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14891, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14891, new Class[]{View.class}, Void.TYPE);
                    } else {
                        SelectCountryActivity.this.onItemClick(countryInfo);
                    }
                }
            });
        }

        public CountryViewHolder createCountryViewHolder(ViewGroup viewGroup, int i) {
            if (MossProxy.iS(new Object[]{viewGroup, Integer.valueOf(i)}, this, changeQuickRedirect, false, 14886, new Class[]{ViewGroup.class, Integer.TYPE}, CountryViewHolder.class)) {
                return (CountryViewHolder) MossProxy.aD(new Object[]{viewGroup, Integer.valueOf(i)}, this, changeQuickRedirect, false, 14886, new Class[]{ViewGroup.class, Integer.TYPE}, CountryViewHolder.class);
            }
            // Passing the parent with attachToRoot false gives the item layout the RecyclerView's
            // layout params while leaving the attaching to the RecyclerView.
            CountryViewHolder countryViewHolder = new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_country, viewGroup, false));
            return countryViewHolder;
        }
    }

    /**
     * Holds one row's views, looked up once when the holder is created so that binding only sets
     * text.
     */
    private class CountryViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView countryText;
        TextView codeText;

        CountryViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.countryText = (TextView) view.findViewById(R.id.country);
            this.codeText = (TextView) view.findViewById(R.id.code);
        }
    }

    // Calls a super method chosen by the hash of its name.
    private Object proxySuperf288(String str, Object[] objArr) {
        // Only one hash is handled: it forwards the first argument, cast to Bundle, to
        // super.onCreate; any other name does nothing and yields null.
        switch (str.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
