// The AB library's debug panel screen: one button per registered tab, showing that tab's fragment.
package com.bytedance.dataplatform.panel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.dataplatform.ExperimentManager;

import java.util.List;

public class ExperimentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built in code, without a layout resource: a vertical root holding a row of
        // buttons above the fragment container.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        root.addView(tabs);
        final FrameLayout container = new FrameLayout(this);
        // A fixed id, so that the fragment restored after recreation finds its container again.
        container.setId(android.R.id.tabcontent);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Button reset = new Button(this);
        reset.setText("reset");
        reset.setOnClickListener(v -> {
            // Reset clears the state through ExperimentManager. recreate then rebuilds the
            // activity, so each list is built again from the new state.
            ExperimentManager.reset();
            recreate();
        });
        tabs.addView(reset);
        // Tab buttons follow the reset button, in the order of this list.
        final List<Pair<String, Fragment>> pages = ExperimentManager.getExperimentsFragment();
        for (final Pair<String, Fragment> page : pages) {
            Button tab = new Button(this);
            tab.setText(page.first);
            // Each tap puts the same fragment instance held in the list back into the container.
            tab.setOnClickListener(v -> getSupportFragmentManager().beginTransaction().replace(container.getId(), page.second).commit());
            tabs.addView(tab);
        }
        setContentView(root);
        // Shows the first page only on a fresh start. After recreation the fragment manager
        // restores the page that was showing, and replacing it here would switch back to the first
        // page.
        if (!pages.isEmpty() && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), pages.get(0).second).commit();
        }
    }
}
