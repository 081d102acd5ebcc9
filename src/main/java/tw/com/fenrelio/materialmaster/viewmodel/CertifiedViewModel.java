/*
 * Loads service temperature ranges from the database on the io scheduler and publishes them on the
 * main thread. Results go into certifiedResults, and any failure goes into the shared
 * errorLiveData.
 */
package tw.com.fenrelio.materialmaster.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tw.com.fenrelio.materialmaster.models.MeasurementRecord;

public class CertifiedViewModel extends BaseViewModel {

    // 將回應結果從Observable送到Fragment的容器
    public MutableLiveData<List<MeasurementRecord>> certifiedResults = new MutableLiveData<>();

    public CertifiedViewModel(Application application) {
        super(application);
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so whichever finishes
     * last sets certifiedResults. All of them are disposed in onCleared.
     */
    public void loadCertified() {
        // 為Observable加入訂閱者
        disposables.add(repository.getServiceTemperatureRanges()
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MeasurementRecord>>() {
                    @Override
                    public void accept(List<MeasurementRecord> results) {
                        // LiveData.setValue must run on the main thread, which is why
                        // observeOn(AndroidSchedulers.mainThread()) comes before subscribe.
                        certifiedResults.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        errorLiveData.setValue(throwable);
                    }
                })
        );
    }
}
