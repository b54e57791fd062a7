/*
 * Contract for a presenter over a PrileTec: it exposes the intervals, a more-to-load flag, the
 * title, state and events as flows, and takes interval selection and load-more requests.
 */
package workout.logdetails.table;

import com.ixravik.domain.models.workout.data.PrileTec;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

public interface PrileTecPresenter {
  MutableStateFlow intervals();
  
  MutableStateFlow hasMoreIntervals();
  
  Flow currentState();
  
  void loadMoreIntervals();
  
  Flow events();
  
  void selectInterval(int paramInt);
  
  MutableStateFlow title();
  
  void setPrileTec(PrileTec paramPrileTec);
}
