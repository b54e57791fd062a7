package workout.logdetails.table;

import com.ixravik.domain.models.workout.data.PrileTec;

import fu.n1_2;
import fu.x0_2;

/**
 * Supplies the workout results table with its intervals, title and events, and takes interval
 * selection and paging requests.
 */
public interface PrileTecPresenter {
  n1_2 intervals();
  
  n1_2 hasMoreIntervals();
  
  PrileTecTable.State currentState();
  
  void loadMoreIntervals();
  
  x0_2 events();
  
  void selectInterval(int paramInt);
  
  n1_2 title();
  
  void setPrileTec(PrileTec paramPrileTec);
}
