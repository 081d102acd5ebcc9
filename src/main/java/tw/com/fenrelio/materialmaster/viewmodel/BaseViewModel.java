package tw.com.fenrelio.materialmaster.viewmodel;

import a.a.h_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.o;

import tw.com.fenrelio.materialmaster.database.DatabaseHelper;

/**
 * Shared base that gives subclasses the database helper, an IO scheduler, a disposable container
 * and one error LiveData.
 */
public class BaseViewModel extends AndroidViewModel {

    DatabaseHelper repository;
    h_2 ioScheduler;
    a.a.b.a_2 disposables;

    /**
     * for all errors coming from the subscriptions
     */
    public o<Throwable> errorLiveData = new o<>();

    public BaseViewModel(Application application) {
        super(application);
        // The application context is passed so the helper does not hold on to an activity.
        this.repository = DatabaseHelper.getInstance(application.getApplicationContext());
        ioScheduler = a.a.h.a_2.a();
        disposables = new a.a.b.a_2();
    }

    @Override
    protected void onCleared() {
        // Subscriptions collected in disposables are released here, so results stop arriving once
        // the ViewModel is cleared.
        super.onCleared();
        disposables.c();
    }
}
