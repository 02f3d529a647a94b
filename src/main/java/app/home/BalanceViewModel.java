package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quasarix.otoreport.library.BalanceData;

/** The signed-in user's header data, the same LiveData that ToggleViewModel keeps. */
public class BalanceViewModel extends ViewModel {
    public LiveData<BalanceData> getBalanceData() {
        return ToggleViewModel.user;
    }
}
