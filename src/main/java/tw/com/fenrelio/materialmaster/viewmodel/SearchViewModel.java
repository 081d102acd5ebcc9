/*
 * Runs a database media search for a query on the io scheduler and publishes the matching items on
 * the main thread. Results go into searchResults, and any failure goes into the shared
 * errorLiveData.
 */
package tw.com.fenrelio.materialmaster.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tw.com.fenrelio.materialmaster.models.MaterialItem;

public class SearchViewModel extends BaseViewModel {

    // 將回應結果從Observable送到Fragment的容器
    public MutableLiveData<List<MaterialItem>> searchResults = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Earlier searches are not cancelled when a new one starts, so whichever query finishes last
     * sets searchResults. Every subscription is disposed when the view model is cleared.
     */
    public void search(String query) {
        // 為Observable加入訂閱者
        disposables.add(repository.searchMedia(query)
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MaterialItem>>() {
                    @Override
                    public void accept(List<MaterialItem> results) {
                        // This runs on the main thread because of observeOn, as setValue requires.
                        searchResults.setValue(results);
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
