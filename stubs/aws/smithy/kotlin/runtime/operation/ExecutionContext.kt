// Stands in for the runtime's execution context: the operations take it but read nothing from it.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
