/*
 * Empty subclass that takes all its launch behaviour from AppEntry, under this package.
 */
package com.brilalor.squirrels;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry {
}
