package tw.com.fenrelio.materialmaster.viewmodel;

import a.a.d.d;

import android.app.Application;

import androidx.lifecycle.o;

import java.util.List;

import tw.com.fenrelio.materialmaster.models.MeasurementRecord;

public class CertifiedViewModel extends BaseViewModel {

    // 將回應結果從Observable送到Fragment的容器
    public o<List<MeasurementRecord>> certifiedResults = new o<>();

    public CertifiedViewModel(Application application) {
        super(application);
    }

    /**
     * Every call adds another subscription kept until onCleared; results replace certifiedResults
     * and failures go to errorLiveData.
     */
    public void loadCertified() {
        // 為Observable加入訂閱者
        disposables.a(repository.getMeasurementRecords()
                .b(ioScheduler)
                .a(a.a.a.b.a_2.a())
                .a(new d<List<MeasurementRecord>>() {
                    @Override
                    public void a(List<MeasurementRecord> results) {
                        certifiedResults.a(results);
                    }
                }, new d<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        errorLiveData.a(throwable);
                    }
                })
        );
    }
}
