// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult
{
	AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}
