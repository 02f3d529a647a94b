package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The price column chosen in the price sheet, as "1-N". */
public class PriceViewModel extends ViewModel {
    private final MutableLiveData<String> selection = new MutableLiveData<>();

    public LiveData<String> getSelection() {
        return selection;
    }

    public void setSelection(String value) {
        selection.setValue(value);
    }
}
