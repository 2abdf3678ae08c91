/*
 * Implements MeasurementApi by forwarding every call to the one i0_2 service given to the
 * constructor. The reset, the setters and both log calls build a task object bound to the service
 * and pass it to the service's b method. The four string getters do the same with a Y_2 task that
 * carries a fresh E_2 collector, then read the result back from that collector through M0 and G1
 * as a String. The remaining getters return the service's c, d, f or g result directly.
 */
package app.measurement;

import analytics.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.i0_2;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements MeasurementApi {
    public final i0_2 service;

    public MeasurementBridge(i0_2 service) {
        this.service = service;
    }

    @Override
    public final void resetMeasurementData(String name) {
        // Builds W_2 with 1, while setUserId builds the same class with 0; that int is the only
        // argument that tells the two calls apart.
        this.service.b(new W_2(this.service, name, 1));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.service.f(origin, name);
    }

    @Override
    public final String getAppInstanceId() {
        E_2 collector = new E_2();
        this.service.b(new Y_2(this.service, collector, 1));
        // Passes 50 to M0 where the other string getters pass 500; the Y_2 ints 1, 4, 3 and 0 tell
        // the four getters apart.
        return (String) E_2.G1(collector.M0(50L), String.class);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean flag) {
        return this.service.g(origin, name, flag);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        this.service.b(new S_2(this.service, params, 0));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // Builds T_2 with 1, while logEventAsync passes the same arguments with 0.
        this.service.b(new T_2(this.service, origin, name, params, 1));
    }

    @Override
    public final String getCurrentScreenName() {
        E_2 collector = new E_2();
        this.service.b(new Y_2(this.service, collector, 4));
        return (String) E_2.G1(collector.M0(500L), String.class);
    }

    @Override
    public final void setUserId(String name) {
        this.service.b(new W_2(this.service, name, 0));
    }

    @Override
    public final void logEventAsync(String origin, String name, Bundle params) {
        this.service.b(new T_2(this.service, origin, name, params, 0));
    }

    @Override
    public final long getTimestamp() {
        return this.service.d();
    }

    @Override
    public final String getCurrentScreenClass() {
        E_2 collector = new E_2();
        this.service.b(new Y_2(this.service, collector, 3));
        return (String) E_2.G1(collector.M0(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        E_2 collector = new E_2();
        this.service.b(new Y_2(this.service, collector, 0));
        return (String) E_2.G1(collector.M0(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String name) {
        return this.service.c(name);
    }
}
