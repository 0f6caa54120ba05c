// Stand-in for the library's travel time section information (art.library is not here).
package art.library.model.devices.traveltime.section;

import art.library.model.devices.DeviceInformation;

public class SectionInformation extends DeviceInformation
{
}
