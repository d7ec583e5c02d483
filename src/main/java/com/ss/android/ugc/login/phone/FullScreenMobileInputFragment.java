/*
 * A full-screen phone-number entry step of the login flow. It builds a full number from the
 * country prefix and the typed digits, then sends a verification code through the shared
 * LoginViewModel or skips straight to the register step. The prefix shown starts as the first
 * configured country. It can then be replaced by a match between the SIM network operator and an
 * MCC table read from assets, or by the result of a country picker activity. The next button is
 * gated two ways: clickable/alpha follows whether the field has text, and the enabled flag is
 * cleared while a send is in flight.
 */
package com.ss.android.ugc.login.phone;

import android.annotation.TargetApi;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.io.IOUtils;
import com.bytedance.ies.uikit.util.UIUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.keyboard.KeyboardUtils;
import com.ss.android.ugc.core.model.account.CountryInfo;
import com.ss.android.ugc.core.model.account.ApiResponse.SendCodeResult;
import com.ss.android.ugc.core.settings.AppSettings;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.phone.utils.SendCodeState;
import com.ss.android.ugc.login.phone.utils.SendCodeStateManager;
import com.ss.android.ugc.login.repository.LoginException;
import com.ss.android.ugc.login.input.AutoFitTextWatcher;
import com.ss.android.ugc.login.input.ClearButtonWatcher;
import com.ss.android.ugc.login.input.PhoneNumberFormatter;
import com.ss.android.ugc.login.input.SimpleTextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenMobileInputFragment extends AbstractPhoneLoginFragment {
    /**
     * Maximum characters the input accepts; the LengthFilter in initViews caps the field at this.
     * The same length also triggers the second phone_input analytics event.
     */
    public static final int TOTAL_NUMBER_LENGTH = AppConfig2.IS_FG ? 20 : 13;

    ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel mViewModel;

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.clear_text)
    ImageView clearText;
    @BindView(R.id.select_country)
    TextView selectCountry;

    @Override
    public String getMobType() {
        return "input_phone";
    }

    @Override
    public EditText getEditText() {
        return edit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LoginComponentImpl.builder().build().inject(this);
        // Injection runs first so viewModelFactory is set before this lookup. Keying the ViewModel
        // on the parent fragment makes it the instance shared by fragments under the same parent,
        // which is how setStep hands the number on.
        mViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = LayoutInflater.from(getContext())
            .inflate(R.layout.fragment_login_full_screen_mobile_input, container, false);

        // Binding has to happen before initViews, which reads and configures the bound views.
        ButterKnife.bind(this, view);
        initViews();
        mViewModel.mobClick("phone_log_in", "show", new MobMap().add("type", getMobType()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on the EditText's queue with a 300 ms delay rather than run inline during
        // onResume.
        edit.postDelayed(new InputRetryRunnable(this), 300);
    }

    @OnClick(R.id.next_step)
    public void onNextStepClicked() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            UIUtils.displayToast(getContext(), R.string.no_network_please_set);
            return;
        }

        // This enabled flag is separate from the clickable flag that enableNextStep and
        // disableNextStep toggle. onSendCodeSuccess, onSendCodeError and the no-resend branch
        // below turn it back on.
        nextStep.setEnabled(false);

        mViewModel.mobClick("log_in_popup", "next", null);
        mViewModel.mobClick("phone_log_in", "click", new MobMap().add("type", getMobType()).add("action_type", "next"));

        // The full key is the country text followed by the digits returned by the formatter, e.g.
        // "+1" and "5551234" give "+15551234". This key is used both for the resend-state lookup
        // and for the send.
        String phoneNumber = PhoneNumberFormatter.getNumberOfPhone(edit.getText().toString());
        if (!TextUtils.isEmpty(selectCountry.getText().toString())) {
            phoneNumber = selectCountry.getText().toString() + phoneNumber;
        }
        SendCodeState sendCodeState = SendCodeStateManager.inst().get(phoneNumber);

        // A code is sent only when no state exists for this exact number or its state asks for a
        // resend. Otherwise the earlier code is reused and the flow moves to REGISTER at once,
        // re-enabling the button itself since no callback will.
        if (sendCodeState == null || sendCodeState.needResend()) {
            mViewModel.setLoadingVisible(true);
            final String number = phoneNumber;
            sendVerificationCode(number);
        } else{
            nextStep.setEnabled(true);
            mViewModel.setStep(LoginViewModel.Step.REGISTER, phoneNumber);
        }
    }

    @OnClick(R.id.country_select)
    public void onSelectCountry() {
        // Request code 1; onActivityResult checks only the result code, not this request code.
        startActivityForResult(new Intent(getActivity(), SelectCountryActivity.class), 1);
    }

    private void initViews() {
        mViewModel.updateMenu(genTextMenu(""), true);
        selectCountry.setVisibility(View.VISIBLE);
        final CountryInfo[] countries = AppSettings.COUNTRY_CODE_LIST.getValue();
        // The first configured country is shown synchronously, so a prefix is present even before
        // the asynchronous operator match finishes or if it fails.
        showDefaultCountry(countries);

        // The callable runs on the io scheduler and its result or error is delivered on the main
        // thread. Both consumers receive the same country list so either path can fall back to
        // showDefaultCountry.
        io.reactivex.Single.fromCallable(new InputCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InputAccountConsumer(this, countries), new InputAccountErrorConsumer(this, countries));

        edit.addTextChangedListener(new AutoFitTextWatcher(edit,
                AppContextHolder.getDimension(R.dimen.vigo_full_screen_mobile_login_phone_size)));
        // Replaces any existing filters, so the length limit is the only input filter on the
        // field.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TOTAL_NUMBER_LENGTH)});
        edit.addTextChangedListener(new ClearButtonWatcher(edit, clearText));
        // Toggles only clickability and alpha, not the enabled flag used during sending.
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (edit.getText().length() > 0) {
                    enableNextStep();
                } else {
                    disableNextStep();
                }
            }
        });
        edit.addTextChangedListener(new PhoneInputWatcher(edit));

        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires when the first character is typed and again when the field reaches
                // TOTAL_NUMBER_LENGTH; lengths in between log nothing.
                if (edit.getText().length() == 1) {
                    mViewModel.mobClick("log_in_popup", "phone_input",
                            new MobMap().add("num_cnt", "1"));
                } else if (edit.getText().length() == TOTAL_NUMBER_LENGTH) {
                    mViewModel.mobClick("log_in_popup", "phone_input",
                            new MobMap().add("num_cnt", "11"));
                }
            }
        });

        // The field starts empty and no text change has fired yet, so the button is put into its
        // disabled look explicitly.
        disableNextStep();
    }

    /**
     * setAlpha exists only from API 11, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void disableNextStep() {
        nextStep.setClickable(false);
        nextStep.setAlpha(0.16f);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void enableNextStep() {
        nextStep.setClickable(true);
        nextStep.setAlpha(1f);
    }

    final void showInputKeyboard() {
        KeyboardUtils.showKeyboard(getContext(), edit);
    }

    final void onCountryListError(CountryInfo[] countriesCache, Throwable e) {
        showDefaultCountry(countriesCache);
    }

    /**
     * Uses the first list entry. On a null or empty list it leaves whatever prefix is already
     * shown.
     */
    private void showDefaultCountry(CountryInfo[] countriesCache) {
        if (countriesCache == null || countriesCache.length == 0) {
            return;
        }
        selectCountry.setText(countriesCache[0].code);
    }

    /**
     * Maps the operator's MCC to a country code and shows it only if the configured list contains
     * that code; every miss falls back to the first list entry. For example, operator "123456"
     * gives key "123"; if the table maps it to "45", the code "+45" is shown when some entry's
     * code equals "+45".
     */
    final void matchCountryByOperator(final CountryInfo[] countriesCache, android.support.v4.util.ArrayMap mccTable) {
        if (countriesCache == null || countriesCache.length == 0) {
            showDefaultCountry(countriesCache);
            return;
        }

        // The fragment may have been detached while the asynchronous load ran; getContext would
        // then be unusable.
        if (!isAdded()) {
            return;
        }

        TelephonyManager telephonyManager = (TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telephonyManager.getNetworkOperator();
        if (TextUtils.isEmpty(networkOperator)) {
            showDefaultCountry(countriesCache);
        } else {
            // the first three digits of the operator are the MCC
            String countryCode = (String)mccTable.get(networkOperator.substring(0, 3));
            if (countryCode != null) {
                // Table values carry no plus sign, while CountryInfo codes are compared with one.
                countryCode = '+' + countryCode;

                for (int i = 0, size = countriesCache.length ; i < size ; ++i) {
                    CountryInfo country = countriesCache[i];
                    if (countryCode.equals(country.code)) {
                        selectCountry.setText(countryCode);
                        return;
                    }
                }
                showDefaultCountry(countriesCache);
            } else {
                showDefaultCountry(countriesCache);
            }
        }
    }

    final void onSendCodeSuccess(String mobile, SendCodeResult result) {
        nextStep.setEnabled(true);
        mViewModel.setLoadingVisible(false);
        mViewModel.setStep(LoginViewModel.Step.REGISTER, mobile);
    }

    /**
     * Error code 1001 moves to the LOGIN step with this number. Other LoginException codes are
     * only reported to monitoring, and any other throwable just restores the button and hides
     * loading.
     */
    final void onSendCodeError(String phoneNumber, Throwable throwable) {
        nextStep.setEnabled(true);
        mViewModel.setLoadingVisible(false);
        if (throwable instanceof LoginException){
            LoginException exception = (LoginException)throwable;
            if (exception.getErrorCode() == 1001) {
                mViewModel.setStep(LoginViewModel.Step.LOGIN, phoneNumber);
            } else {
                LoginViewModel.monitorLoginError(exception.getErrorCode(), exception.logString(), "input_phone");
            }
        }
    }

    /**
     * Reads the whole asset in one read sized by available() and decodes it as UTF-8. It returns
     * null on IOException, and the stream is closed in every case.
     */
    private static String readAssetText(Context context, String name){
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(name);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            IOUtils.close(inputStream);
        }
    }

    /**
     * Each array element must carry both "mcc" and "country_code" as strings, or getString throws
     * and the JSONException propagates to the caller. A repeated mcc overwrites the earlier entry.
     */
    final android.support.v4.util.ArrayMap loadMccTable() throws JSONException {
        String mccJson = readAssetText(getContext(), "mcc-table.json");
        JSONArray array = new JSONArray(mccJson);
        android.support.v4.util.ArrayMap map = new android.support.v4.util.ArrayMap();
        for (int i = 0, size = array.length() ; i < size ; ++i) {
            JSONObject entry = array.getJSONObject(i);
            map.put(entry.getString("mcc"), entry.getString("country_code"));
        }
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the picker's success signal here. An empty or missing "code" extra
        // keeps the current prefix.
        if(resultCode == 1){
            String countryInfo = data.getStringExtra("code");
            if (!TextUtils.isEmpty(countryInfo)) {
                selectCountry.setText(countryInfo);
            }
        }
    }

    @Override
    public void onCompleteCaptcha(String token, int nextAction) {
        // Only nextAction 1 resends, to the number held in the ViewModel, with the same button and
        // loading handling as onNextStepClicked; any other value does nothing.
        switch (nextAction) {
        case 1:
            nextStep.setEnabled(false);
            mViewModel.setLoadingVisible(true);
            sendVerificationCode(mViewModel.getMobile());
        }
    }

    private void sendVerificationCode(String phoneNumber) {
        // The SMS retriever is started before the request so it is listening when the code message
        // arrives. Success and error are routed with the number to the consumers.
        SmsRetrieverHelper.startSmsRetriever(getContext());
        mViewModel.sendCode(phoneNumber, null, 1, new InputPhoneConsumer(this, phoneNumber), new InputPhoneErrorConsumer(this, phoneNumber));
    }
}
