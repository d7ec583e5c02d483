// The AB library's debug panel list: each experiment with its value source; a tap sets or clears a local override.
package com.bytedance.dataplatform.panel;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.dataplatform.ExperimentEntity;
import com.bytedance.dataplatform.ExperimentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ExperimentListFragment extends Fragment {
    /**
     * Filled by newInstance, or rebuilt from the argument keys in onCreate when the system
     * recreated the fragment without calling newInstance.
     */
    private final List<ExperimentEntity> entities = new ArrayList<>();
    /**
     * The row container; set in onCreateView and refilled by bind.
     */
    private LinearLayout list;

    public static ExperimentListFragment newInstance(Set<ExperimentEntity> entities) {
        ExperimentListFragment fragment = new ExperimentListFragment();
        // The rows follow the iteration order of the given set.
        fragment.entities.addAll(entities);
        // The keys go in the arguments so that a fragment restored after recreation finds its entities again.
        ArrayList<String> keys = new ArrayList<>();
        for (ExperimentEntity entity : entities) {
            keys.add(entity.getKey());
        }
        Bundle args = new Bundle();
        args.putStringArrayList("keys", keys);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty list means the framework made this instance through the no-argument
        // constructor. Keys whose entity ExperimentManager no longer knows are skipped.
        if (entities.isEmpty() && getArguments() != null) {
            for (String key : getArguments().getStringArrayList("keys")) {
                ExperimentEntity entity = ExperimentManager.getExperimentEntity(key);
                if (entity != null) {
                    entities.add(entity);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // bind needs list to be set first, so it runs only after list is created.
        bind();
        return scroll;
    }

    private void bind() {
        // Cleared first, so binding again after an edit does not duplicate rows.
        list.removeAllViews();
        for (final ExperimentEntity entity : entities) {
            TextView row = new TextView(getContext());
            row.setPadding(16, 16, 16, 16);
            // The second line of each row comes from ExperimentManager.getDescription, which is
            // where the value source is shown.
            row.setText(new android.text.SpannableStringBuilder(entity.getKey()).append("\n").append(ExperimentManager.getDescription(entity)));
            row.setOnClickListener(v -> edit(entity));
            list.addView(row);
        }
    }

    private void edit(final ExperimentEntity entity) {
        final EditText input = new EditText(getContext());
        Object value = ExperimentManager.getExperimentEntityValue(entity);
        // Prefills the current value as JSON through ExperimentManager, or empty text when there
        // is no value.
        input.setText(value == null ? "" : ExperimentManager.object2Json(value));
        new AlertDialog.Builder(getContext())
                .setTitle(entity.getKey())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The text goes to updateLocal exactly as typed. bind then redraws every row
                    // so the changed value and source show.
                    ExperimentManager.updateLocal(entity.getKey(), input.getText().toString());
                    bind();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
