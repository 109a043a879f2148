package endpoint;

/**
 * One registration in the app's endpoint registry: its sid, its sort order in its category and its
 * handler. Endpoints of a category run in ascending sort order.
 */
public class Endpoint implements Comparable<Endpoint> {
    public String sid;
    public int sort;
    public EndpointHandler handler;

    @Override
    public int compareTo(Endpoint other) {
        return Integer.compare(sort, other.sort);
    }
}
