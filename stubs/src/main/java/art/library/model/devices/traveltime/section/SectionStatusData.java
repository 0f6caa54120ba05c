// Stand-in for the library's travel time data of a section (art.library is not here).
package art.library.model.devices.traveltime.section;

public class SectionStatusData
{
	public boolean expired;
}
