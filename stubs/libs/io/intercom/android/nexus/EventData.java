// Stand-in for the Intercom messenger SDK's io.intercom.android.nexus.EventData: a map of event
// fields.
package io.intercom.android.nexus;

import java.util.HashMap;

public class EventData extends HashMap<String, Object> {
}
