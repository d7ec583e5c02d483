/*
 * Samples the gyroscope for a short session and posts the readings, plus a one-time list of sensor
 * names, to an anti-spam upload endpoint. One shared instance comes from getInstance. startCollect
 * registers a listener that fills three parallel lists and schedules message 0 ten seconds later.
 * The session ends either in handleMsg when that message fires or in an earlier stopCollect; both
 * unregister the listener, call uploadSamples, reset the collecting flag and clear the lists.
 * uploadSamples builds the JSON on the calling thread and queues the post and a result event on
 * TaskManager.
 */
package com.ss.android.ugc.antispam.b;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.EagleEye;
import com.ss.android.http.legacy.param.NameValuePair;
import com.ss.android.ugc.antispam.AntiSpamSettingKeys;
import com.ss.android.ugc.antispam.a.UploadResponse;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.network.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class GyroscopeCollector implements WeakHandler.IHandler {
    public static final String IES_ANTISPAM_UPLOAD_URL;
    public static IMoss changeQuickRedirect;
    /**
     * Static, so the sensor name list goes out with only the first upload in the process, whatever
     * session triggers it.
     */
    private static boolean sensorListSent;
    private static GyroscopeCollector instance = null;
    public static final String TAG = GyroscopeCollector.class.getSimpleName();
    /**
     * Filled by the constructor of the single instance with each non-empty sensor name the device
     * reports.
     */
    private static List<String> sensorNames = new ArrayList();
    private static final String uploadHost = (AppConfig2.IS_I18N ? "api.hypstar.com" : "i.snssdk.com");
    private Sensor gyroscopeSensor;
    private WeakHandler handler = new WeakHandler(this);
    /**
     * True from startCollect until the session is flushed. handleMsg and stopCollect check it so
     * that an already flushed session is not uploaded again.
     */
    private AtomicBoolean collecting = new AtomicBoolean();
    /**
     * Time of the last kept sample. It is set at session start, so the first reading is kept only
     * once more than 300 ms have passed.
     */
    public long mCurrentTime;
    /**
     * mX, mY and mZ are parallel: each kept event appends one value to all three, so index i in
     * every list is the same reading.
     */
    public List<Float> mX = new ArrayList();
    public List<Float> mY = new ArrayList();
    public List<Float> mZ = new ArrayList();
    private String scene;
    private SensorManager sensorManager;
    SensorEventListener sensorListener;
    private long startTime;

    static {
        IES_ANTISPAM_UPLOAD_URL = "https://" + uploadHost + "/ies/antispam/upload_device_info/";
    }

    private GyroscopeCollector(Context context) {
        try {
            // Type 4 is Sensor.TYPE_GYROSCOPE and -1 is Sensor.TYPE_ALL. If the service or the
            // gyroscope is unavailable, gyroscopeSensor stays null and startCollect does nothing.
            this.sensorManager = (SensorManager) context.getSystemService("sensor");
            this.gyroscopeSensor = this.sensorManager.getDefaultSensor(4);
            if (this.sensorManager != null) {
                List<Sensor> list = this.sensorManager.getSensorList(-1);
                if (list != null) {
                    for (Sensor sensor : list) {
                        if (!(sensor == null || TextUtils.isEmpty(sensor.getName()))) {
                            sensorNames.add(sensor.getName());
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        this.sensorListener = new SensorEventListener() {
            public static IMoss changeQuickRedirect;

            public void onSensorChanged(SensorEvent event) {
                if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 75, new Class[]{SensorEvent.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 75, new Class[]{SensorEvent.class}, Void.TYPE);
                } else if (event.values != null && event.values.length >= 3) {
                    // keep at most one sample every 300 ms
                    if (System.currentTimeMillis() - GyroscopeCollector.this.mCurrentTime > 300) {
                        // Example: with events every 200 ms, those at 400, 800 and 1200 ms are
                        // kept and the ones between are dropped. Since each kept sample comes more
                        // than 300 ms after the last, a 10 second session keeps at most about 33.
                        GyroscopeCollector.this.mX.add(Float.valueOf(event.values[0]));
                        GyroscopeCollector.this.mY.add(Float.valueOf(event.values[1]));
                        GyroscopeCollector.this.mZ.add(Float.valueOf(event.values[2]));
                        GyroscopeCollector.this.mCurrentTime = System.currentTimeMillis();
                    }
                }
            }

            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    private float roundValue(float x) {
        if (MossProxy.iS(new Object[]{new Float(x)}, this, changeQuickRedirect, false, 74, new Class[]{Float.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{new Float(x)}, this, changeQuickRedirect, false, 74, new Class[]{Float.TYPE}, Float.TYPE)).floatValue();
        }
        // Rounds to two decimals for the upload text: 1.236 becomes 123.6, rounds to 124, then
        // divides back to 1.24.
        return ((float) Math.round(100.0f * x)) / 100.0f;
    }

    public static GyroscopeCollector getInstance(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 69, new Class[]{Context.class}, GyroscopeCollector.class)) {
            return (GyroscopeCollector) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 69, new Class[]{Context.class}, GyroscopeCollector.class);
        }
        // Locking on the class stops concurrent first calls from building two instances. Later
        // calls ignore their context and return the existing instance.
        synchronized (GyroscopeCollector.class) {
            if (instance == null) {
                instance = new GyroscopeCollector(context);
            }
        }
        return instance;
    }

    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 72, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 72, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        switch (msg.what) {
            case 0:
                // Message 0 is the 10 second timeout. If the session was already flushed,
                // collecting is false and the message does nothing.
                if (this.collecting.get()) {
                    this.sensorManager.unregisterListener(this.sensorListener);
                    // Unregistering first stops new readings from arriving while uploadSamples
                    // turns the lists into strings. The lists are cleared only after that copy is
                    // made, so the queued upload does not depend on them.
                    uploadSamples(this.scene);
                    this.collecting.set(false);
                    clearSamples();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private synchronized void clearSamples() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 68, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 68, new Class[0], Void.TYPE);
        } else {
            this.mX.clear();
            this.mY.clear();
            this.mZ.clear();
        }
    }

    public synchronized void startCollect(Context context, String scene) {
        if (MossProxy.iS(new Object[]{context, scene}, this, changeQuickRedirect, false, 70, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, scene}, this, changeQuickRedirect, false, 70, new Class[]{Context.class, String.class}, Void.TYPE);
        } else if (AppConfig2.IS_I18N && this.sensorManager != null && this.gyroscopeSensor != null && AntiSpamSettingKeys.GYROSCORE_OPEN.getValue().intValue() == 1) {
            // Reached only when IS_I18N is set, a gyroscope exists and the GYROSCORE_OPEN setting
            // is 1; otherwise the call is ignored.
            try {
                // A session that is already running is flushed and uploaded first, so the new
                // scene never mixes its readings with the previous one.
                stopCollect(context);
                this.scene = scene;
                this.startTime = System.currentTimeMillis();
                this.collecting.set(true);
                this.mCurrentTime = System.currentTimeMillis();
                // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL; the 300 ms filter in the listener
                // thins it further.
                this.sensorManager.registerListener(this.sensorListener, this.gyroscopeSensor, 3);
                // collection stops and uploads after 10 seconds
                this.handler.sendEmptyMessageDelayed(0, 10000);
            } catch (Exception e) {
            }
        }
    }

    public synchronized void stopCollect(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 71, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 71, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            // Drops any pending timeout so handleMsg cannot flush this session a second time after
            // it is uploaded here.
            this.handler.removeMessages(0);
            if (this.collecting.get()) {
                uploadSamples(this.scene);
                if (this.sensorManager != null) {
                    this.sensorManager.unregisterListener(this.sensorListener);
                }
                this.collecting.set(false);
                clearSamples();
            }
        } catch (Exception e) {
        }
    }

    private synchronized void uploadSamples(String scene) {
        if (MossProxy.iS(new Object[]{scene}, this, changeQuickRedirect, false, 73, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{scene}, this, changeQuickRedirect, false, 73, new Class[]{String.class}, Void.TYPE);
        } else {
            // Measured from start to flush. For example, a start at 1000 flushed by the timeout
            // near 11000 gives about 10000 ms.
            long costTime = System.currentTimeMillis() - this.startTime;
            String xVal = "";
            String yVal = "";
            String zVal = "";
            // Each axis becomes one string of rounded values, each followed by a comma and a
            // space. For example, 0.12 and -0.5 give "0.12, -0.5, ", and an axis with no samples
            // gives an empty string.
            for (int i = 0; i < this.mX.size(); i++) {
                xVal = xVal + roundValue(this.mX.get(i).floatValue()) + ", ";
            }
            for (int i2 = 0; i2 < this.mY.size(); i2++) {
                yVal = yVal + roundValue(this.mY.get(i2).floatValue()) + ", ";
            }
            for (int i3 = 0; i3 < this.mZ.size(); i3++) {
                zVal = zVal + roundValue(this.mZ.get(i3).floatValue()) + ", ";
            }
            JSONObject gyroscopeJson = new JSONObject();
            try {
                gyroscopeJson.put("x", xVal);
                gyroscopeJson.put("y", yVal);
                gyroscopeJson.put("z", zVal);
                gyroscopeJson.toString();
                // The payload is an object whose gyroscope key holds the three axis strings.
                // sensorList, with each name followed by a comma, may be added below.
                JSONObject deviceJson = new JSONObject();
                deviceJson.put("gyroscope", gyroscopeJson);
                // the sensor list is only sent with the first upload
                if (!sensorListSent) {
                    sensorListSent = true;
                    String tempStr = "";
                    for (String name : sensorNames) {
                        tempStr = tempStr + name + ",";
                    }
                    deviceJson.put("sensorList", tempStr);
                }
                // The JSON text goes through EagleEye.tanscode. The result, the scene and the
                // duration are captured in finals, so the queued task uses this session's values.
                final String encoded = EagleEye.tanscode(deviceJson.toString());
                final String uploadScene = scene;
                final long duration = costTime;
                TaskManager.inst().commit(new Callable<Object>() {
                    public static IMoss changeQuickRedirect;

                    public Object call() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 76, new Class[0], Object.class)) {
                            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 76, new Class[0], Object.class);
                        }
                        List<NameValuePair> retposeParams = new ArrayList();
                        retposeParams.add(new NameValuePair("device_info", encoded));
                        // scene is sent only when it is non-null, but the logged source below
                        // takes the value as it is, null included.
                        if (uploadScene != null) {
                            retposeParams.add(new NameValuePair("scene", uploadScene));
                        }
                        // Set to true only when executePost throws, so status logs 0 on failure
                        // and 1 when the post returned without an exception.
                        boolean param_upload_ret = false;
                        try {
                            NetworkUtils.executePost(GyroscopeCollector.IES_ANTISPAM_UPLOAD_URL, retposeParams, UploadResponse.class, NetworkUtils.dataParser);
                        } catch (Exception e) {
                            param_upload_ret = true;
                        }
                        Map<String, String> logJson = new HashMap();
                        try {
                            logJson.put("event_belong", "video");
                            logJson.put("event_type", "other");
                            logJson.put("source", uploadScene);
                            logJson.put("duration", duration + "");
                            logJson.put("status", param_upload_ret ? "0" : "1");
                        } catch (Exception e2) {
                        }
                        EventLogger.onEventV3("device_param_upload_result", logJson);
                        return null;
                    }
                });
            } catch (Exception e2) {
            }
        }
    }
}
