/*
 * The media of the composer: every item (mediaList) and the selected ones (selectedList), each a
 * list that starts empty.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class MediaSelection {
    public final MutableLiveData<List> mediaList = new MutableLiveData<>();
    public final MutableLiveData<List> selectedList = new MutableLiveData<>();

    /** Made on the main thread, with the screen that holds it. */
    public MediaSelection() {
        mediaList.setValue(new ArrayList());
        selectedList.setValue(new ArrayList());
    }
}
