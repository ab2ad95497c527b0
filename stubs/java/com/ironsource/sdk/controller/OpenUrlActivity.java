// Stand-in for the ironSource SDK.
package com.ironsource.sdk.controller;

public class OpenUrlActivity
{
}
