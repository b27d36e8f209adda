/*
 * Takes the channels the directory recommends (GetRecommendedNewslettersUseCase).
 */
package app.activity;

import java.util.List;

public interface DirectoryListener {
    void onRecommended(List<Channel> channels);
}
