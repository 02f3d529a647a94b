package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Banner events shared by the home tabs: a menu key to run, and whether carousels may slide. */
public class PromoViewModel extends ViewModel {
    private final MutableLiveData<String> action = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoPlay = new MutableLiveData<>();

    public LiveData<String> getAction() {
        return action;
    }

    public void setAction(String value) {
        action.setValue(value);
    }

    public LiveData<Boolean> getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean value) {
        autoPlay.setValue(value);
    }
}
