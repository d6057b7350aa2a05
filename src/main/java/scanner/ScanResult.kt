package scanner

/** What a UMANG QR code carries in its base64 `data` parameter: the department, service or scheme to open. */
data class ScanResult(
    val deptId: String? = null,
    val deptName: String? = null,
    val id: String? = null,
    val name: String? = null,
    val serviceType: String? = null,
    val type: String? = null,
    val url: String? = null,
    val slug: String? = null,
    val redirect_type: String? = null
)
