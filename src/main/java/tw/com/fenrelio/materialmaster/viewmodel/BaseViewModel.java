/*
 * Base for view models that read from the shared DatabaseHelper instance on the io scheduler.
 * Subclasses add each subscription to disposables, which is cleared when the view model is
 * cleared, and they report failures through errorLiveData.
 */
package tw.com.fenrelio.materialmaster.viewmodel;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import tw.com.fenrelio.materialmaster.database.DatabaseHelper;

public class BaseViewModel extends AndroidViewModel {

    DatabaseHelper repository;
    Scheduler ioScheduler;
    CompositeDisposable disposables;

    /**
     * for all errors coming from the subscriptions
     */
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
        this.repository = DatabaseHelper.getInstance(application.getApplicationContext());
        ioScheduler = Schedulers.io();
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every subscription added so far but leaves the container usable, so
        // results stop arriving after the owner goes away.
        disposables.clear();
    }
}
