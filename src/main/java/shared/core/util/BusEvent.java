package shared.core.util;

import java.util.List;

/** An event carrying a list. */
public class BusEvent {
    public List<?> list;
}
