// Stand-in for the InMobi SDK.
package com.inmobi.ads;

public class AdContainer
{
	public Object getDataModel() { return null; }

	public static class EventType
	{
	}

	public static class RenderingProperties
	{
		public enum PlacementType
		{
			PLACEMENT_TYPE_FULLSCREEN, PLACEMENT_TYPE_INLINE
		}
	}
}
