/*
 * Shows a settings row where a scheme string is typed and opened through SchemaUtils.openScheme
 * when the go button is tapped. onViewCreated binds the views with ButterKnife, and the click
 * binding then calls testSchema, which reads the field again on every tap. Like the other blocks
 * here, each method defers to MossProxy.aD whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.manager.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.live.schema.SchemaUtils;

public class SchemaTestBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.schema_test)
    View mSchemaTestView;
    @BindView(R.id.schema_input)
    EditText mSchemaTestEditText;
    @BindView(R.id.schema_go)
    View mSchemaTestGoBtn;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9888, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9888, new Class[0], Void.TYPE);
            return;
        }
        // Binding is the only setup needed before testSchema can read the field.
        ButterKnife.bind(this, this.mView);
    }

    @OnClick({R.id.schema_go})
    public void testSchema() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9887, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9887, new Class[0], Void.TYPE);
        } else if (!TextUtils.isEmpty(this.mSchemaTestEditText.getText())) {
            SchemaUtils.openScheme(this.mContext, this.mSchemaTestEditText.getText().toString(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates setting_block_schema_test without attaching it, so the parent only supplies
        // layout params.
        return MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9886, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9886, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : layoutInflater.inflate(R.layout.setting_block_schema_test, viewGroup, false);
    }
}
