// Stand-in for NewbieGuide's Controller: the guide a OnGuideChangedListener is told about. No guide
// is shown here, so it has no members of its own.
package com.app.hubert.guide.core;

public class Controller {
}
