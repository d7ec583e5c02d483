/*
 * Reports a video through ReportViewModel, on a repository over the API service from
 * ApiCallsTestBase. It waits for the view model's reported flag, then reads the stored report from
 * the server's state. The report's type, object id and reason are checked there.
 */
package com.ss.android.ugc.live.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.report.api.ReportApi;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.repository.ReportRepositoryImpl;
import com.ss.android.ugc.live.report.viewmodel.ReportViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Report a video with the chosen reason through the report screen's view model; the server keeps the report. */
@RunWith(RobolectricTestRunner.class)
public class ReportVideoTest extends ApiCallsTestBase {

    @Test
    public void chosenReasonIsReportedForTheVideo() throws Exception {
        ReportViewModel viewModel = new ReportViewModel(new ReportRepositoryImpl(RuntimeEnvironment.getApplication(), service(ReportApi.class)));
        // The chosen reason's id, 2, is the value the server must store as reason.
        viewModel.setChecked(new ReportReason(2, "Violence"));
        viewModel.report("video", 2001, 1001);
        // Polls up to 200 times 10 ms until the view model publishes a result, idling the main
        // looper so it is delivered.
        for (int i = 0; i < 200 && viewModel.reported().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(viewModel.reported().getValue());

        // The first report the server stored, which is the only report this test sends.
        JsonObject report = server.state().reports().get(0);
        assertEquals("video", report.get("report_type").getAsString());
        assertEquals("2001", report.get("object_id").getAsString());
        assertEquals("2", report.get("reason").getAsString());
    }
}
