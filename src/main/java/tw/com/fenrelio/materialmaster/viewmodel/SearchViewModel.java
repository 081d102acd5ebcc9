package tw.com.fenrelio.materialmaster.viewmodel;

import a.a.d.d;

import android.app.Application;

import androidx.lifecycle.o;

import java.util.List;

import tw.com.fenrelio.materialmaster.models.MaterialItem;

public class SearchViewModel extends BaseViewModel {

    // 將回應結果從Observable送到Fragment的容器
    public o<List<MaterialItem>> searchResults = new o<>();

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so if searches overlap,
     * the last to finish wins.
     */
    public void search(String query) {
        // 為Observable加入訂閱者
        disposables.a(repository.searchMaterials(query)
                .b(ioScheduler)
                .a(a.a.a.b.a_2.a())
                .a(new d<List<MaterialItem>>() {
                    @Override
                    public void a(List<MaterialItem> results) {
                        searchResults.a(results);
                    }
                }, new d<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        // Errors go to the shared errorLiveData instead of searchResults, so
                        // observers of results see no update when a search fails.
                        errorLiveData.a(throwable);
                    }
                })
        );
    }
}
