package operations;

import basics.BaseRunner;

/** The runner that performs operations. */
public class OperationRunner extends BaseRunner {
}
