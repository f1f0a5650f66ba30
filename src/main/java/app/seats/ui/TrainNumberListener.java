package app.seats.ui;

/**
 * SeatAvailabilityFragment implements this and registers itself with its search view.
 */
public interface TrainNumberListener  {

    /**
     * A callback method when the train number is entered and sent off.
     *
     * @param query the query parameter
     */
    void onTrainNumberEntered(String query);

}
