// Stands in for the receiver type of Room's transaction blocks (a transaction scope); the blocks
// built by receiverBlock do not use it.
package unnamed

interface BlockReceiver
